// Stand-in for the Google Mobile Ads SDK, which cannot serve ads here (see README.md).
// Showing one puts up a plain dialog that names its unit id.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
	private final String adUnitId;

	private InterstitialAd(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Any non-empty unit id succeeds, ignoring the request, where the SDK fetches an ad that can
	 * fail.
	 */
	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adUnitId == null || adUnitId.isEmpty()) {
				callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
			} else {
				callback.onAdLoaded(new InterstitialAd(adUnitId));
			}
		});
	}

	public void show(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Ad").setMessage(adUnitId).setPositiveButton("Close", null).show();
	}
}
