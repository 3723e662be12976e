/*
 * Starts the app through StartApp.launch, so the screen under test is whichever activity the
 * manifest names for the launcher, not a fixed class.
 */
package com.calbevel.R15_Bike_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void launcherIntentOpensTheWallpaperGridWithItsDrawer() throws Exception {
		Activity activity = StartApp.launch();
		ShadowLooper.idleMainLooper();

		assertEquals("R15 Bike Wallpapers", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
		RecyclerView grid = activity.findViewById(R.id.recyclerview);
		assertEquals(100, grid.getAdapter().getItemCount());
		// A child count above zero shows that layout ran and cells were created, which the
		// adapter's item count alone does not.
		assertTrue(grid.getChildCount() > 0);
		assertEquals(11, ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().size());
	}
}
