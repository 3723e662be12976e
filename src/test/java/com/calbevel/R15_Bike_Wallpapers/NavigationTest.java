/*
 * Drives each main screen's drawer, options menu and back key and checks the outcome: the next
 * started intent, the drawer state, the exit dialog and whether the activity is finishing.
 * Robolectric records started intents instead of opening them, and getNextStartedActivity removes
 * each one it returns.
 */
package com.calbevel.R15_Bike_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	private static final List<Class<? extends Activity>> SCREENS = List.of(MainActivity.class, MainActivity2.class);

	@Test
	public void eachDrawerItemStartsItsScreenAndClosesTheDrawer() {
		Map<Integer, Class<?>> shared = Map.of(R.id.wallpaper3, MainActivity3.class, R.id.wallpaper4, MainActivity4.class,
				R.id.wallpaper5, List_Main.class, R.id.Settings, SettingsActivity.class);
		for (Class<? extends Activity> screen : SCREENS) {
			Map<Integer, Class<?>> items = new HashMap<>(shared);
			// From both screens R.id.wallpaper opens MainActivity2 and R.id.wallpaper2 opens
			// MainActivity, so the current screen's own item starts a new copy of it.
			items.put(R.id.wallpaper, MainActivity2.class);
			items.put(R.id.wallpaper2, MainActivity.class);
			for (Map.Entry<Integer, Class<?>> item : items.entrySet()) {
				// A fresh activity per item keeps each tap's started intent apart.
				Activity activity = Robolectric.buildActivity(screen).setup().get();
				DrawerLayout drawer = openDrawer(activity);

				selectDrawerItem(activity, item.getKey());

				assertEquals(item.getValue().getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
				assertClosed(drawer);
			}
		}
	}

	@Test
	public void rateAndMoreAppsOpenTheStoreOrElseItsWebPage() {
		String rateWeb = "http://play.google.com/store/apps/details?id=com.calbevel.R15_Bike_Wallpapers";
		String moreWeb = "https://play.google.com/store/apps/developer?id=Calbevel";
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			selectDrawerItem(activity, R.id.rate_us);
			// With activity checks off, Robolectric's default, any intent starts, so the market:
			// link is what gets recorded.
			assertEquals("market://details?id=com.calbevel.R15_Bike_Wallpapers", startedUri(activity));
			selectDrawerItem(activity, R.id.more_app);
			assertEquals("market://developer?id=Calbevel", startedUri(activity));

			// No store app: only a browser handles the links.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
			addBrowserFor(rateWeb);
			addBrowserFor(moreWeb);
			selectDrawerItem(activity, R.id.rate_us);
			// The rate fallback is an http link, the more-apps one https.
			assertEquals(rateWeb, startedUri(activity));
			selectDrawerItem(activity, R.id.more_app);
			assertEquals(moreWeb, startedUri(activity));
			// Turned off again so the next screen starts with market links accepted.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		}
	}

	@Test
	public void shareOffersThePlainStoreLink() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			selectDrawerItem(activity, R.id.shere);

			Intent chooser = shadowOf(activity).getNextStartedActivity();
			// A chooser wrapping a plain-text ACTION_SEND whose text is the https store page, not
			// a market: link.
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertEquals("text/plain", share.getType());
			assertEquals("R15 Bike Wallpapers", share.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals("https://play.google.com/store/apps/details?id=com.calbevel.R15_Bike_Wallpapers", share.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void exitFromTheDrawerOrTheMenuAsksFirst() {
		for (Class<? extends Activity> screen : SCREENS) {
			// Both the drawer's exit item and the menu's exit action, each on a new activity.
			for (boolean fromDrawer : new boolean[] {true, false}) {
				Activity activity = Robolectric.buildActivity(screen).setup().get();
				AlertDialog dialog = askToExit(activity, fromDrawer);
				assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
				// The negative button only closes the dialog; the screen stays open.
				dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
				ShadowLooper.idleMainLooper();
				assertFalse(dialog.isShowing());
				assertFalse(activity.isFinishing());

				// A new dialog is needed since the first one is closed; its positive button
				// finishes the screen.
				askToExit(activity, fromDrawer).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				ShadowLooper.idleMainLooper();
				assertTrue(activity.isFinishing());
			}
		}
	}

	@Test
	public void theSettingsActionOpensTheSettingsScreenWhichGoesBack() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			// clickMenuItem goes through the activity's options-item handler, as a tap on the
			// toolbar action would.
			shadowOf(activity).clickMenuItem(R.id.action_settings);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

			// Built from the recorded intent, so the settings screen starts as it would from the
			// menu.
			AppCompatActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
			assertEquals("Settings", settings.getSupportActionBar().getTitle().toString());
			settings.onSupportNavigateUp();
			assertTrue(settings.isFinishing());
		}
	}

	@Test
	public void backClosesAnOpenDrawerBeforeLeavingTheScreen() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			DrawerLayout drawer = openDrawer(activity);

			// The first back press only closes the drawer; the second finishes the screen.
			activity.onBackPressed();
			assertClosed(drawer);
			assertFalse(activity.isFinishing());

			activity.onBackPressed();
			assertTrue(activity.isFinishing());
		}
	}

	private static DrawerLayout openDrawer(Activity activity) {
		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		// No animation, so the drawer is open at once; the assertion guards every test that builds
		// on it.
		drawer.openDrawer(GravityCompat.START, false);
		ShadowLooper.idleMainLooper();
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		return drawer;
	}

	// Lets the closing slide run to its end; it moves on each time the drawer is drawn.
	private static void assertClosed(DrawerLayout drawer) {
		// Five rounds of 300 ms move the clock 1.5 s, and computeScroll takes the step a drawn
		// frame would take.
		for (int frame = 0; frame < 5; frame++) {
			ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
			drawer.computeScroll();
		}
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
	}

	/**
	 * performIdentifierAction hands the item to the NavigationView's selection listener, as a tap
	 * would, without the drawer being open.
	 */
	private static void selectDrawerItem(Activity activity, int id) {
		((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
	}

	private static AlertDialog askToExit(Activity activity, boolean fromDrawer) {
		if (fromDrawer) {
			selectDrawerItem(activity, R.id.exit);
		} else {
			shadowOf(activity).clickMenuItem(R.id.action_exit);
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String startedUri(Activity activity) {
		// Consumes the intent it reads, so each call sees the next start.
		return shadowOf(activity).getNextStartedActivity().getData().toString();
	}

	/**
	 * Resolves ACTION_VIEW for this exact URL only, so market: intents still find nothing while
	 * checks are on.
	 */
	private static void addBrowserFor(String url) {
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
	}
}
