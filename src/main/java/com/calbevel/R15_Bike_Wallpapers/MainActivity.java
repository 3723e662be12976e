/*
 * Shows a two-column grid of wallpaper images from a fixed list of image URLs, inside a toolbar
 * and navigation drawer, and places banner, interstitial and native ads around it. onCreate sets
 * up the views, checks connectivity, starts the ads, fills `list` and hands it through getdata to
 * a CustomAdapter. The drawer and options menu open sibling activities, settings, store pages, a
 * share sheet or an exit prompt. Two stored priority flags choose one native ad source: AdMob is
 * filled in populateUnifiedNativeAdView, Facebook in inflateAd, and both put their view into the
 * same container, native_container1.
 */
package com.calbevel.R15_Bike_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the drawer's item listener so the NavigationView set up at the end of onCreate calls
 * onNavigationItemSelected on this activity.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
	private RecyclerView recyclerView;
	/**
	 * Image items in grid order, filled once in onCreate; every getdata call wraps this same list
	 * in a fresh adapter rather than loading new data.
	 */
	private List<Custom_Items> list;
	private Toolbar toolbar;
	private TextView textView;
	/**
	 * Replaced by a new instance on every getdata call.
	 */
	public CustomAdapter adapter;
	public AdView mAdView;
	/**
	 * Last active network read; null means no active network. Written in onCreate and again by the
	 * search menu item.
	 */
	NetworkInfo info;
	ProgressDialog dialog;

	/**
	 * Order matters: setContentView must run before any findViewById, and setSupportActionBar must
	 * run before the getSupportActionBar calls so they act on this toolbar.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// This local toolbar, not the field of the same name, is the one handed to the action bar
		// and to the drawer toggle below.
		Toolbar toolbar = findViewById(R.id.toolbar);


		// Clearing FLAG_FULLSCREEN keeps the status bar visible even if the theme or an earlier
		// screen set full screen.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		dialog = new ProgressDialog(this);
		// The application context is used for the system service lookup, so the manager is not
		// tied to this activity instance.
		ConnectivityManager connMgr = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network state is read here for the toast below; the search handler reads it again.
		info = connMgr.getActiveNetworkInfo();
		// warn when there is no active network
		if (info == null) {

			// The toast is only a warning; setup carries on and the grid is still built with its
			// URLs.
			Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
		}

		// The banner helper gets the container view to fill, and an interstitial is requested on
		// every creation of this activity, including the relaunch done by the search item and the
		// drawer's wallpaper2 entry.
		AdsManager.BannerAdManager(MainActivity.this, findViewById(R.id.banner_container));
		AdsManager.ShowInterstitialAd(MainActivity.this);


		// AdMob wins when both flags are "1". Example: admob "1", fb "1" loads only AdMob; admob
		// "0", fb "1" loads Facebook; neither "1" loads no native ad and the container is left as
		// the layout defines it.
		String admob_native_priority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
		String fb_native_priority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");
		if (admob_native_priority.equals("1")) {
			loadAdMobNativeAd();
		} else if (fb_native_priority.equals("1")) {
			loadFbNativeAd();
		}

		// With two columns, item positions 0 and 1 share the first row, 2 and 3 the second, and so
		// on.
		recyclerView = findViewById(R.id.recyclerview);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));


		// Insertion order is display order: the first URL added is the top-left tile.
		list = new ArrayList<>();

		list.add(new Custom_Items("https://i.pinimg.com/564x/0a/95/22/0a95227ab41ba57e33e3d0dd4891928a.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/c5/78/40/c57840d0aef95a5a0bdc668b517feff9.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e8/18/62/e818623910c797887b3ec8ebc5fb7113.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/8a/45/d2/8a45d29b664922a9a3d83e4c453bed83.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/f3/74/50/f37450af409385103e71954da1e23d8d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/26/6a/71/266a7143c221347d32e9473498100795.jpg"));

		list.add(new Custom_Items("https://i.pinimg.com/564x/b3/1d/39/b31d3932c2690f09cacba687b851be9d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/2b/60/89/2b60892e8857eb153d13af085aa8117b.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/a8/10/ac/a810ac1e498bb0a9f258e14693d7d42e.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/bf/cf/ad/bfcfad5834223a476866226288a0436e.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/5a/9d/04/5a9d04646ca09c1c40528f80966c0b7e.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/47/cd/54/47cd5493bb31dac70147698b0aaf9dd3.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/2d/68/3b/2d683beb0cb1052dc5139c8d26f424a8.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/6a/9d/ac/6a9daccf90d3979d549569582c0b8d91.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/a2/6e/7b/a26e7bce3e630c1a3e776663dedf35d7.jpg"));


		list.add(new Custom_Items("https://i.pinimg.com/564x/cb/6c/75/cb6c75d8827de5689b3a7c5273b40692.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e0/bc/41/e0bc410abd4804d8188f84d3be92ab0c.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e2/15/e1/e215e1c516a04d59af4bf71bb43d62b3.jpg"));

		list.add(new Custom_Items("https://i.pinimg.com/564x/56/29/fd/5629fdc54b4122ba580b7548c15d8efd.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/7c/cb/01/7ccb01821ac6e55cfeca9e1623a6423d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/9a/bd/a2/9abda248ac101a62c193e064ff28b71e.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e6/66/d7/e666d7c5a137350d11fc5494ae7970b2.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/3a/96/02/3a96020c8d7de08440809b4cd3ac339d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/fc/02/69/fc02696534d76938876bc0bf722d6821.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/f6/7a/0c/f67a0c85ccbab079620c69a344599d0b.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/79/8f/05/798f0565121792ed7fe13e44d0eeff66.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/77/05/3a/77053abafabe69888c6535c778c118a6.jpg"));


		list.add(new Custom_Items("https://i.pinimg.com/564x/30/c8/f9/30c8f90ac11ef39082ad4e305f85274d.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/36/38/80/363880b3ba40efde2e39938f17cbcce2.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/58/26/ac/5826ac51c1033a77c461150d33d1801c.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/03/89/21/038921cecde9187f6ea26d13ccde8a06.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/2c/a9/79/2ca9799b900ccc4731ba0ef8875591ba.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/ee/8d/d4/ee8dd41bd22f355d217031dcd3d08acb.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/f0/41/58/f04158866e3225c38a4909e81d244767.jpg"));

		list.add(new Custom_Items("https://i.pinimg.com/564x/ea/e9/ff/eae9ff84bd0b4712f1320a462f86d88f.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/18/e5/87/18e5874a344fa84ef7e4a820b7ab1244.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/52/a1/14/52a114e6cfe855be83bf09700aa08631.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/18/e5/87/18e5874a344fa84ef7e4a820b7ab1244.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/00/4e/5f/004e5f3fcab5b09aaad6a0e3ca49ce30.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/3b/d9/13/3bd913dd6ae9d76c9a419a13cb1ede96.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/26/6a/71/266a7143c221347d32e9473498100795.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/5f/47/3c/5f473ca91887a1700270aa0d2e8d0c21.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/5f/47/3c/5f473ca91887a1700270aa0d2e8d0c21.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/d0/a2/30/d0a2308234ea0be29ecfc4e81af99ea5.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/e4/fa/02/e4fa02a19e5a11a48ad4fe79d28daf77.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/d1/99/5c/d1995c570db4ef9b52ca607dbd9e9c9c.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/29/2d/db/292ddb0d20063d836ca92c6dfab80d59.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/8a/b9/0e/8ab90e929029f215c5e4c486b1493199.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/78/3d/ca/783dca614279642a9591363117c8fff3.jpg"));
		list.add(new Custom_Items("https://i.pinimg.com/564x/1c/b9/47/1cb947f22da236c277afd4375c2c3165.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2456613.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1935908.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857000.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857001.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2456610.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857002.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857003.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2456612.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857004.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2456717.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2456623.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857006.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2456617.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857008.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2502902.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857012.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857013.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857014.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857029.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857036.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1903164.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857041.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2456634.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857049.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857052.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2456693.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857055.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857060.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2502924.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857065.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857072.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1903172.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857080.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857083.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857087.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857088.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2502930.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857092.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2456725.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857099.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1903174.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857102.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857104.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857106.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857108.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857116.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857120.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857121.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857128.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3857131.jpg"));

		// Runs only after every URL is added, so the adapter sees the full list at creation and no
		// change notification is needed.
		getdata();

		// The toggle is registered as a drawer listener and syncState sets the toolbar icon to
		// match the drawer's current open or closed state.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

		drawer.addDrawerListener(toggle);
		toggle.syncState();
		NavigationView navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);

	}

	/**
	 * Builds a new adapter over the shared list and attaches it; recyclerView must already be
	 * assigned, so this only works after onCreate has found it.
	 */
	private void getdata() {
		adapter = new CustomAdapter(list, this);
		recyclerView.setAdapter(adapter);
	}

	// Back closes the drawer first if it is open, otherwise default back behaviour
	@Override
	public void onBackPressed() {
		// Looked up on each press, because the drawer is not kept in a field.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Returning true makes the inflated menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * The ids are tested with separate ifs, but each id matches at most one branch; every path
	 * ends by returning the superclass result.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		//Setting Menu
		if (id == R.id.action_settings) {
			Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
			startActivity(intent);
		}
		if (id == R.id.action_exit) {
			// "yes" finishes only this activity, so any earlier screens in the back stack remain;
			// "No" just dismisses the dialog.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setMessage("Are you sure you want to Exit?");
			alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					MainActivity.this.finish();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			alert.create().show();
		}
		if (id == R.id.action_search) {
			// restart the activity; reload the list only if a network is found now
			finish();
			// A new instance is started with the same intent after this one is marked finished;
			// the lines after still run on the finishing instance, rereading the network and
			// rebinding its adapter or showing the toast.
			startActivity(getIntent());
			info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			if (info != null) {
				getdata();
			} else {
				Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * A single else-if chain runs at most one branch; the drawer is closed afterwards in every
	 * case, and returning true marks the tapped item as selected.
	 */
	public boolean onNavigationItemSelected(MenuItem item) {
		// Handle navigation view item clicks here.
		int id = item.getItemId();

		if (id == R.id.wallpaper) {

			Intent intent = new Intent(MainActivity.this, MainActivity2.class);
			startActivity(intent);
		} else if (id == R.id.wallpaper2) {

			// No flags are set, so this stacks a second instance of this activity over the current
			// one, and back returns here.
			Intent intent = new Intent(MainActivity.this, MainActivity.class);
			startActivity(intent);

		} else if (id == R.id.wallpaper3) {
			Intent intent = new Intent(MainActivity.this, MainActivity3.class);
			startActivity(intent);
		} else if (id == R.id.wallpaper4) {
			Intent intent = new Intent(MainActivity.this, MainActivity4.class);
			startActivity(intent);
		} else if (id == R.id.wallpaper5) {
			Intent intent1 = new Intent(MainActivity.this, List_Main.class);
			startActivity(intent1);
		} else if (id == R.id.favorites) {
			// Rebinds the same full list through getdata; nothing is filtered.
			getdata();
		} else if (id == R.id.Settings) {
			Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
			startActivity(intent);

		} else if (id == R.id.rate_us) {
			rateme();
		} else if (id == R.id.more_app) {
			MoreApp();
		} else if (id == R.id.shere) {
			// Shares plain text: the app name as subject and a store listing link built from
			// getPackageName(), offered through a chooser.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");

			String shareSub = getString(R.string.app_name);
			String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(shareIntent, "shere Using"));
		} else if (id == R.id.exit) {
			// Same exit prompt as the options menu: "yes" finishes this activity, "No" dismisses.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setMessage("Are you sure you want to Exit?");
			alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					MainActivity.this.finish();
				}
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			alert.create().show();
		}
		// Reached after any branch, including ones that started another activity.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}

	/**
	 * Tries the store app's market: link first; if no app can handle it, ActivityNotFoundException
	 * is caught and the web page for the same developer id is opened instead.
	 */
	public void MoreApp() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
		}
	}

	/**
	 * Same two-step pattern as MoreApp, but the package name comes from a string resource rather
	 * than getPackageName() as in the share action.
	 */
	public void rateme() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
		}
	}

	/**
	 * The ad unit id comes from stored preferences. When an ad arrives, the callback inflates the
	 * AdMob layout, fills it and puts it in the container; a failed load is only logged and leaves
	 * the container untouched.
	 */
	private void loadAdMobNativeAd() {
		String ad_mob_native_id = PreferenceManager.getPreLoginPreferences(this, "admob_native_id");
		final LinearLayout nativeAdContainer = findViewById(R.id.native_container1);

		AdLoader.Builder builder = new AdLoader.Builder(this, ad_mob_native_id);

		builder.forNativeAd(unifiedNativeAd -> {
			// Inflated with no parent, then added to the container by hand below.
			NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
			populateUnifiedNativeAdView(unifiedNativeAd, adView);
			Log.e("AdsImplementation", "loadAdMobNativeAd: ");
			// Clearing first keeps at most one ad view in the container if this callback fires
			// again.
			nativeAdContainer.removeAllViews();
			nativeAdContainer.addView(adView);
			nativeAdContainer.setVisibility(View.VISIBLE);

		});

		// build() and loadAd() are chained after the listener, so the request goes out only once
		// forNativeAd and withAdListener are both set on the builder.
		builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
			}

			@Override
			public void onAdClicked() {
			}
		}).build().loadAd(new AdRequest.Builder().build());

	}

	/**
	 * Populates a {@link NativeAdView} object with data from a given
	 * {@link NativeAd}.
	 *
	 * @param nativeAd  the object containing the ad's assets
	 * @param adView    the view to be populated
	 */
	private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
		// Set the media view.
		adView.setMediaView(adView.findViewById(R.id.media_view));

		// Set other ad assets.
		adView.setHeadlineView(adView.findViewById(R.id.primary));
		// Each asset view is registered with the NativeAdView before setNativeAd, so the SDK knows
		// which child holds which asset; these ids must exist in nativ_layout_admob.
		adView.setBodyView(adView.findViewById(R.id.body));
		adView.setCallToActionView(adView.findViewById(R.id.cta));
		adView.setIconView(adView.findViewById(R.id.icon));

		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

		// Body, call to action and icon are hidden when the ad has none.
		if (nativeAd.getBody() == null) {
			// Body and call to action use INVISIBLE, which keeps their space, while a missing icon
			// uses GONE and frees it. Example: an ad with no body and no icon keeps a blank body
			// area but collapses the icon.
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
			adView.getBodyView().setVisibility(View.VISIBLE);
		}

		// The view is cast to Button, so the cta id must be a Button in the layout.
		if (nativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
			adView.getCallToActionView().setVisibility(View.VISIBLE);
		}

		// The icon's drawable is read only when the icon object is present.
		if (nativeAd.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		// This method tells the Google Mobile Ads SDK that you have finished populating your
		// native ad view with this native ad.
		adView.setNativeAd(nativeAd);
	}

	//FB NATIVE AD
	private void loadFbNativeAd() {
		// The placement id comes from stored preferences. The NativeAdLayout is created in code
		// and added to the container only after a successful load.
		String native_ad_placement_id = PreferenceManager.getPreLoginPreferences(this, "fb_native_id");

		final LinearLayout nativeAdContainer = findViewById(R.id.native_container1);
		// Instantiate a NativeAdLayout object.
		NativeAdLayout nativeAdLayout = new NativeAdLayout(this);

		// Create a native ad request
		final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, native_ad_placement_id);
		// The listener is attached through the load config at the end of this method. Errors are
		// only logged; on load the layout is appended, the container is shown, and only then is
		// the layout filled by inflateAd.
		final NativeAdListener nativeAdListener = new NativeAdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				Log.i("CheckAds", adError.getErrorMessage());
			}

			@Override
			public void onAdLoaded(Ad ad) {
				Log.i("CheckAds", "Loaded");
				// Appended without clearing the container, unlike the AdMob path.
				nativeAdContainer.addView(nativeAdLayout);
				nativeAdContainer.setVisibility(View.VISIBLE);
				inflateAd(nativeAd, nativeAdLayout);
			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {
				// Logs when the impression is recorded.
				Log.e("Impress", "onLoggingImpression: " + "Native");
			}

			@Override
			public void onMediaDownloaded(Ad ad) {

			}
		};
		// Request an ad
		nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
	}


	/**
	 * Clears this ad's earlier view registration first, then inflates native_ad_layout without
	 * attaching and adds it by hand. Any exception is printed and swallowed, so a failure leaves
	 * the layout with only what was added before it.
	 */
	private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {

		// Unregister last ad
		nativeAd.unregisterView();

		// Add the Ad view into the ad container.
		try {
			LayoutInflater inflater = LayoutInflater.from(this);
			// Inflate the Ad view.
			LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
			nativeAdLayout.addView(adView);

			// Add the AdOptionsView
			LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
			// The options view is put at index 0 of its cleared container, so it is that
			// container's only child.
			AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
			adChoicesContainer.removeAllViews();
			adChoicesContainer.addView(adOptionsView, 0);

			// Create native UI using the ad metadata.
			com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
			TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
			com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
			TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
			TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
			TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
			Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

			// Set the Text.
			nativeAdTitle.setText(nativeAd.getAdvertiserName());
			nativeAdBody.setText(nativeAd.getAdBodyText());
			nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
			// The call to action is hidden but keeps its space when the ad has none; its text is
			// set either way.
			nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
			nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
			sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

			// Register the Title and CTA button to listen for clicks.
			List<View> clickableViews = new ArrayList<>();
			// Only the title and call-to-action button are registered as clickable; the media and
			// icon views are passed to the ad as asset views.
			clickableViews.add(nativeAdTitle);
			clickableViews.add(nativeAdCallToAction);
			nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

			Log.i("CheckAds", "Final Shows");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
