/*
 * Both methods read their unit id through PreferenceManager on every call, so a changed id takes
 * effect on the next call, and a missing one reaches the SDK as an empty string.
 */
package com.calbevel.R15_Bike_Wallpapers;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob banner and interstitial, with their unit ids from the preferences "admob_banner_id" and
 * "admob_interstitial_id". A failed load is only logged.
 */
public class AdsManager {
	/**
	 * Each call builds a new AdView and adds it before loading, so the container keeps the banner
	 * view even when the load fails, and two calls give two banners.
	 */
	public static void BannerAdManager(Activity activity, LinearLayout bannerContainer) {
		AdView adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.e("AdsImplementation", "onBannerFailedToLoad: " + loadAdError.getMessage());
			}
		});
		bannerContainer.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Nothing is kept for later: each call requests a new ad and shows it the moment it loads,
	 * which may be well after the call returns.
	 */
	public static void ShowInterstitialAd(Activity activity) {
		String adUnitId = PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id");
		InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				interstitialAd.show(activity);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.e("AdsImplementation", "onInterstitialFailedToLoad: " + loadAdError.getMessage());
			}
		});
	}
}
