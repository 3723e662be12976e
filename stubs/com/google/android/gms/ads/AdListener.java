// Stand-in for the Google Mobile Ads SDK, which cannot serve ads here (see README.md).
package com.google.android.gms.ads;

/**
 * Lacks the SDK's open, close and impression callbacks.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}

	public void onAdClicked() {
	}
}
