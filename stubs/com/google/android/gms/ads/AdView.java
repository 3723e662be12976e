// Stand-in for the Google Mobile Ads SDK, which cannot serve ads here (see README.md).
// A loaded banner shows its unit id as its text.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView {
	private AdSize adSize;
	private String adUnitId;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Ignores request and size, unlike the SDK's AdView, which throws when size or unit id is
	 * unset.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adUnitId == null || adUnitId.isEmpty()) {
				adListener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
			} else {
				setText(adUnitId);
				adListener.onAdLoaded();
			}
		});
	}
}
