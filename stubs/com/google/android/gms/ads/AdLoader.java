// Stand-in for the Google Mobile Ads SDK, which cannot serve ads here (see README.md).
// A native ad loads as an ad whose headline is the unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
	private final Builder builder;

	private AdLoader(Builder builder) {
		this.builder = builder;
	}

	/**
	 * Ignores the request and needs no network, unlike the SDK: a null or empty unit id fails, any
	 * other loads.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (builder.adUnitId == null || builder.adUnitId.isEmpty()) {
				builder.adListener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
			} else {
				builder.onNativeAdLoadedListener.onNativeAdLoaded(new NativeAd(builder.adUnitId));
			}
		});
	}

	public static class Builder {
		private final String adUnitId;
		private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
		private AdListener adListener;

		public Builder(Context context, String adUnitId) {
			this.adUnitId = adUnitId;
		}

		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
			this.onNativeAdLoadedListener = onNativeAdLoadedListener;
			return this;
		}

		public Builder withAdListener(AdListener adListener) {
			this.adListener = adListener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}
