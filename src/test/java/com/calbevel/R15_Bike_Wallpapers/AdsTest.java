/*
 * Checks each main screen's banner, interstitial and native ad slot for the ids and priorities
 * written to "pre_login" before it starts. The ad loaders post their outcome to the main looper,
 * so launch() idles it before any assertion; outcomes show as views, dialogs or log lines counted
 * by logged().
 */
package com.calbevel.R15_Bike_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private static final List<Class<? extends Activity>> SCREENS = List.of(MainActivity.class, MainActivity2.class);

	@Test
	public void eachScreenLoadsItsBannerAndShowsItsInterstitial() {
		store("admob_banner_id", "banner-unit");
		store("admob_interstitial_id", "interstitial-unit");
		for (int i = 0; i < SCREENS.size(); i++) {
			Activity activity = launch(SCREENS.get(i));

			LinearLayout banner = activity.findViewById(R.id.banner_container);
			// The container's first child is the banner's AdView, whose text shows the unit id it
			// was given.
			assertEquals("banner-unit", ((AdView) banner.getChildAt(0)).getText().toString());
			// ShadowDialog keeps every dialog shown during the test, so after screen i the total
			// is i + 1, one interstitial per launch.
			assertEquals(i + 1, ShadowDialog.getShownDialogs().size());
			assertEquals("interstitial-unit", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		}
	}

	@Test
	public void withNoIdsStoredTheBannerAndInterstitialOnlyLogTheirFailure() {
		// Nothing is stored, so every id reads as an empty string.
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = launch(screen);

			LinearLayout banner = activity.findViewById(R.id.banner_container);
			assertEquals("", ((AdView) banner.getChildAt(0)).getText().toString());
			assertEquals(0, ((LinearLayout) activity.findViewById(R.id.native_container1)).getChildCount());
		}
		// A failed interstitial load shows no dialog.
		assertEquals(0, ShadowDialog.getShownDialogs().size());
		// logged() matches whole messages, so the banner and interstitial failures, with different
		// prefixes, are counted apart; 2 is one per screen.
		assertEquals(2, logged("onBannerFailedToLoad: No ad unit id"));
		assertEquals(2, logged("onInterstitialFailedToLoad: No ad unit id"));
	}

	@Test
	public void anAdMobNativeAdIsFilledIntoItsContainer() {
		store("admob_native_priority", "1");
		store("admob_native_id", "admob-native-unit");
		for (Class<? extends Activity> screen : SCREENS) {
			LinearLayout container = launch(screen).findViewById(R.id.native_container1);

			assertEquals(View.VISIBLE, container.getVisibility());
			NativeAdView adView = (NativeAdView) container.getChildAt(0);
			assertEquals("admob-native-unit", ((TextView) adView.findViewById(R.id.primary)).getText().toString());
			// Body and button are INVISIBLE and keep their space, while the icon is GONE and takes
			// none.
			assertEquals(View.INVISIBLE, adView.findViewById(R.id.body).getVisibility());
			assertEquals(View.INVISIBLE, adView.findViewById(R.id.cta).getVisibility());
			assertEquals(View.GONE, adView.findViewById(R.id.icon).getVisibility());
		}
	}

	@Test
	public void anAudienceNetworkNativeAdIsFilledIntoItsContainer() {
		store("fb_native_priority", "1");
		store("fb_native_id", "fb-placement");
		for (Class<? extends Activity> screen : SCREENS) {
			LinearLayout container = launch(screen).findViewById(R.id.native_container1);

			assertEquals(View.VISIBLE, container.getVisibility());
			NativeAdLayout adLayout = (NativeAdLayout) container.getChildAt(0);
			// The advertiser name, which for this ad is its placement id, goes into the title
			// view.
			assertEquals("fb-placement", ((TextView) adLayout.findViewById(R.id.native_ad_title)).getText().toString());
			assertEquals("Sponsored", ((TextView) adLayout.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
			// INVISIBLE because the ad reports no call to action.
			assertEquals(View.INVISIBLE, adLayout.findViewById(R.id.native_ad_call_to_action).getVisibility());
			assertEquals(1, ((LinearLayout) adLayout.findViewById(R.id.ad_choices_container)).getChildCount());
		}
	}

	@Test
	public void adMobWinsWhenBothNativePrioritiesAreOnAndNoneLoadsWhenNeitherIs() {
		store("admob_native_id", "admob-native-unit");
		store("fb_native_id", "fb-placement");
		// "0" and "yes" both leave their network off, so the slot stays empty though both ids are
		// stored.
		store("admob_native_priority", "0");
		store("fb_native_priority", "yes");
		for (Class<? extends Activity> screen : SCREENS) {
			assertEquals(0, ((LinearLayout) launch(screen).findViewById(R.id.native_container1)).getChildCount());
		}
		store("admob_native_priority", "1");
		store("fb_native_priority", "1");
		for (Class<? extends Activity> screen : SCREENS) {
			LinearLayout container = launch(screen).findViewById(R.id.native_container1);
			assertEquals(1, container.getChildCount());
			// With both set to "1", only AdMob's NativeAdView fills the slot.
			assertTrue(container.getChildAt(0) instanceof NativeAdView);
		}
	}

	@Test
	public void aNativeAdWithoutIdOnlyLogsItsFailure() {
		store("fb_native_priority", "1");
		for (Class<? extends Activity> screen : SCREENS) {
			assertEquals(0, ((LinearLayout) launch(screen).findViewById(R.id.native_container1)).getChildCount());
		}
		// The Audience Network priority stays "1"; with AdMob on too, AdMob is the one that loads,
		// so this loop checks its failure.
		store("admob_native_priority", "1");
		for (Class<? extends Activity> screen : SCREENS) {
			assertEquals(0, ((LinearLayout) launch(screen).findViewById(R.id.native_container1)).getChildCount());
		}
		// The Audience Network error is logged as its bare message; AdMob's native failure carries
		// the "onAdFailedToLoad: " prefix.
		assertEquals(2, logged("No placement id"));
		assertEquals(2, logged("onAdFailedToLoad: No ad unit id"));
	}

	private static void store(String key, String value) {
		// commit writes at once, so the value is there when the next launch reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("pre_login", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	private static Activity launch(Class<? extends Activity> screen) {
		// setup runs create, start, resume and the steps between; idling then runs the ad results
		// posted meanwhile.
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	private static long logged(String message) {
		return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
	}
}
