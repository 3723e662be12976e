// Stand-in for the Meta Audience Network SDK, which cannot serve ads here (see README.md).
// A loaded ad's advertiser name is its placement id; it has no body, social context or call to
// action.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
	private final String placementId;

	public NativeAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public NativeLoadAdConfig buildLoadAdConfig() {
		return new NativeLoadAdConfig();
	}

	/**
	 * Needs no network, unlike the SDK: on the next main-looper turn it fails with "No placement
	 * id" only for a null or empty id, else loads.
	 */
	public void loadAd(NativeLoadAdConfig config) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (placementId == null || placementId.isEmpty()) {
				config.listener.onError(this, new AdError("No placement id"));
			} else {
				config.listener.onAdLoaded(this);
			}
		});
	}

	public String getAdvertiserName() {
		return placementId;
	}

	public String getAdBodyText() {
		return null;
	}

	public String getAdSocialContext() {
		return null;
	}

	public boolean hasCallToAction() {
		return false;
	}

	public String getAdCallToAction() {
		return null;
	}

	public String getSponsoredTranslation() {
		return "Sponsored";
	}

	public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
	}

	public void unregisterView() {
	}

	public static class NativeLoadAdConfig {
		private NativeAdListener listener;

		public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
			this.listener = listener;
			return this;
		}

		public NativeLoadAdConfig build() {
			return this;
		}
	}
}
