/*
 * Checks each main screen's grid and what search and favorites do to it. It reads private state by
 * reflection, the activity's list and Picasso's pending requests, so each cell's image URL is
 * checked without any network.
 */
package com.calbevel.R15_Bike_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGridTest {
	private static final List<Class<? extends Activity>> SCREENS = List.of(MainActivity.class, MainActivity2.class);

	@Test
	public void eachScreenShowsItsHundredWallpapersInTwoColumnsInListOrder() throws Exception {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			RecyclerView grid = activity.findViewById(R.id.recyclerview);
			assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
			// The activity's own items, compared below with what each cell asks Picasso for.
			List<?> list = (List<?>) field(activity, "list");
			RecyclerView.Adapter adapter = grid.getAdapter();
			assertEquals(100, adapter.getItemCount());
			for (int position = 0; position < 100; position++) {
				// Each position is created and bound by hand, since only the cells on screen
				// exist; binding queues a Picasso request for the cell's view.
				RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, adapter.getItemViewType(position));
				adapter.bindViewHolder(cell, position);
				assertEquals(((Custom_Items) list.get(position)).getImage(), requestedUrl((ImageView) cell.itemView));
			}
		}
	}

	@Test
	public void withoutANetworkTheSearchActionRestartsTheScreenAndWarns() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept to hand the network back later in the loop.
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		for (Class<? extends Activity> screen : SCREENS) {
			// A null active network is offline, set before the launch so the start-up check sees
			// it.
			shadowOf(connectivity).setActiveNetworkInfo(null);
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			// Start-up warns with this message; the search below warns with another.
			assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
			RecyclerView.Adapter before = ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();

			shadowOf(activity).clickMenuItem(R.id.action_search);

			assertRestarted(activity);
			assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
			// Offline, the search restarts the screen but binds no new adapter.
			assertSame(before, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter());

			// a network that comes back after the start is seen by the next search
			Activity startedOffline = Robolectric.buildActivity(screen).setup().get();
			shadowOf(connectivity).setActiveNetworkInfo(online);
			// Counted after startedOffline's own start-up toast, so only the search could add to
			// it.
			int toasts = ShadowToast.shownToastCount();
			shadowOf(startedOffline).clickMenuItem(R.id.action_search);
			assertEquals(toasts, ShadowToast.shownToastCount());
		}
	}

	@Test
	public void withANetworkTheSearchActionRestartsTheScreenAndBindsTheListAgain() {
		for (Class<? extends Activity> screen : SCREENS) {
			// Robolectric's default network is connected, so nothing warns here.
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			RecyclerView grid = activity.findViewById(R.id.recyclerview);
			RecyclerView.Adapter before = grid.getAdapter();

			shadowOf(activity).clickMenuItem(R.id.action_search);

			assertRestarted(activity);
			// grid was read before the search, so the finishing activity's own grid gets the new
			// adapter.
			assertNotSame(before, grid.getAdapter());
			assertEquals(100, grid.getAdapter().getItemCount());
		}
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void favoritesBindsTheSameListWithANewAdapter() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			RecyclerView grid = activity.findViewById(R.id.recyclerview);
			RecyclerView.Adapter before = grid.getAdapter();

			((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.favorites, 0);

			// The same 100 items, bound through a new adapter.
			assertNotSame(before, grid.getAdapter());
			assertEquals(100, grid.getAdapter().getItemCount());
		}
	}

	private static void assertRestarted(Activity activity) {
		assertTrue(activity.isFinishing());
		Intent started = shadowOf(activity).getNextStartedActivity();
		// filterEquals compares action, data, type, component and categories but not extras, so
		// the restart reuses the screen's intent as far as those go.
		assertTrue(activity.getIntent().filterEquals(started));
	}

	// The URL that Picasso was asked to load into this view, before the load has run.
	private static String requestedUrl(ImageView view) throws Exception {
		// Picasso.with gives the shared instance the adapter used; targetToAction holds each
		// target view's request that has not finished.
		Object action = ((Map<?, ?>) field(Picasso.with(view.getContext()), "targetToAction")).get(view);
		return ((Request) field(action, "request")).uri.toString();
	}

	private static Object field(Object owner, String name) throws Exception {
		// Walks up from the object's class, so a field declared in a superclass is found; past
		// Object the NoSuchFieldException is rethrown.
		Class<?> type = owner.getClass();
		while (true) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				type = type.getSuperclass();
				if (type == null) {
					throw e;
				}
			}
		}
	}
}
