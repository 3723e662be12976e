// Stand-in for the Meta Audience Network SDK, which cannot serve ads here (see README.md).
package com.facebook.ads;

public interface NativeAdListener {
	void onError(Ad ad, AdError adError);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);

	void onLoggingImpression(Ad ad);

	void onMediaDownloaded(Ad ad);
}
