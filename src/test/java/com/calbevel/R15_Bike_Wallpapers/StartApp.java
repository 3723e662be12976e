/*
 * start() calls launch(), lets the main looper run, prints the first screen's title, grid counts
 * and drawer items, then draws the decor view into a bitmap. NATIVE graphics mode makes
 * Robolectric draw real pixels, so the image is not blank.
 */
package com.calbevel.R15_Bike_Wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Not a test: starts the app in Robolectric as a phone's launcher would, prints what its first
 * screen shows and saves it as target/screen.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	// Starts the activity that the manifest's MAIN/LAUNCHER intent names, with that intent.
	static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Null when no activity is declared for the launcher, so the next line needs one.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// Passing the launch intent lets the activity read it through getIntent, as on a device.
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		// Ten rounds of 300 ms give 3 s of main-looper time to work the screen posted while
		// starting.
		for (int i = 0; i < 10; i++) {
			ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		}

		System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
		RecyclerView grid = activity.findViewById(R.id.recyclerview);
		System.out.println("Wallpaper cells: " + grid.getAdapter().getItemCount() + " (" + grid.getChildCount() + " on screen)");
		Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
		for (int i = 0; i < drawer.size(); i++) {
			System.out.println("Drawer item: " + drawer.getItem(i).getTitle());
		}

		View screen = activity.getWindow().getDecorView();
		// The size comes from the layout that setup ran; a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println("Screen saved to target/screen.png");
	}
}
