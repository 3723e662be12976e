/*
 * Shows a two-column grid of remote wallpaper images on a screen with a navigation drawer, with
 * banner, interstitial and native ads around the grid. onCreate sets up the toolbar and ads,
 * checks network state, fills the URL list and hands it to getdata, which builds a new
 * CustomAdapter2 over that list for the RecyclerView. The search action and the favorites drawer
 * item call getdata again over the same list. Stored preferences choose which native ad network
 * loads, and both the AdMob and Facebook paths render into native_container1. Drawer items and
 * menu actions open sibling screens, store pages, a share chooser or an exit prompt.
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
 * Registers itself as the drawer's item listener in onCreate, so every drawer tap arrives at
 * onNavigationItemSelected.
 */
public class MainActivity2 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private TextView textView;
    /**
     * Image URLs in display order, built once in onCreate; every adapter getdata creates is handed
     * this same list instance.
     */
    private List<Custom_Items> list;
    /**
     * Replaced by a new adapter on every getdata call rather than being refreshed in place.
     */
    public CustomAdapter2 adapter;
    public AdView mAdView;
    ProgressDialog dialog;
    /**
     * Last network state read, written in onCreate and again by the search action; null means no
     * active network.
     */
    NetworkInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This local variable, not the field of the same name, is what the action bar and the
        // drawer toggle below receive.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Runs on every creation of this screen, so relaunches from the search action or the
        // drawer's wallpaper item request an interstitial again.
        AdsManager.ShowInterstitialAd(MainActivity2.this);
        // Removes any fullscreen window flag so the status bar shows above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above, which is why these calls
        // can follow it directly.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog = new ProgressDialog(this);
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        // Banner loading is handed to AdsManager, which gets this activity and the container to
        // fill.
        AdsManager.BannerAdManager(MainActivity2.this, bannerAdContainer);
        // Both keys are read as strings and compared with "1".
        String admobNativePriority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
        String fbNativePriority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");
        // AdMob is checked first, so it wins when both are "1": with admob "1" and fb "1" only
        // loadAdMobNativeAd runs; with admob "0" and fb "1" only Facebook loads; with neither
        // equal to "1" no native ad is requested.
        if (admobNativePriority.equals("1")) {
            // Admob Natives
            loadAdMobNativeAd();
        } else if (fbNativePriority.equals("1")) {
            //FaceBook Natives
            loadFbNativeAd();
        }
        ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network state at creation; the search action reads it again. getActiveNetworkInfo
        // returns null when there is no active network, which is the only case that shows the toast.
        info= cm.getActiveNetworkInfo();
        if (info == null) {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        recyclerView = findViewById(R.id.recyclerview);
        // Tells the RecyclerView its own size does not depend on adapter contents, so item changes
        // do not force it to re-measure itself.
        recyclerView.setHasFixedSize(true);
        // Two columns per row, so the 100 URLs added below fill 50 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Tiles appear in the order of these add calls: 20 entries from the first host, then 30,
        // then 50 from the second.
        list = new ArrayList<>();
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

        // Must run after the list is filled and after the RecyclerView is configured, since the
        // adapter takes the list as it stands.
        getdata();

        // Navigation Drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Built with the local toolbar, so the toolbar's navigation button opens and closes the
        // drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Matches the toolbar indicator to the drawer's current open or closed state; without it
        // the indicator can show the wrong state after creation.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Builds a new adapter over the shared list and attaches it, which makes the grid bind all
     * items again from the start.
     */
    private void getdata() {
        adapter = new CustomAdapter2(list, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Back first closes an open drawer; only when the drawer is already closed does it fall
     * through to the default, which finishes this screen.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * The id checks are separate ifs, not an else-if chain, and every id, handled or not, still
     * reaches super at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            Intent intent = new Intent(MainActivity2.this, SettingsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.action_exit) {
            // The dialog only asks; nothing closes unless "yes" is tapped.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity2.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                // Inside these listeners, dialog is the DialogInterface parameter, not the
                // ProgressDialog field, and id is the button code that shadows the menu item id.
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            builder.create().show();
        }
        // Relaunches this screen: the new instance runs onCreate again, with its own interstitial,
        // ad loads and network toast.
        if (id == R.id.action_search){

            // finish only marks this instance to close; the lines after it still run in this
            // instance before it is torn down.
            finish();

            // getIntent is the intent that started this instance, so the relaunched copy starts
            // exactly as this one did.
            startActivity(getIntent());
            // Re-reads the network state for this instance; a null result shows the toast instead
            // of rebuilding the adapter.
            info= ((ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if(info!=null) {

                getdata();

            }else{
                Toast.makeText(MainActivity2.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each drawer item is checked in turn; whatever the branch, the drawer is closed at the end
     * and the item is reported as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            // Starts another copy of this same screen on top of the current one with no intent
            // flags, so back returns to this copy.
            Intent intent = new Intent(MainActivity2.this, MainActivity2.class);
            startActivity(intent);

        } else if (id == R.id.wallpaper2) {
            Intent intent = new Intent(MainActivity2.this, MainActivity.class);
            startActivity(intent);

        } else if (id == R.id.wallpaper3) {
            Intent intent = new Intent(MainActivity2.this, MainActivity3.class);
            startActivity(intent);

        } else if (id == R.id.wallpaper4) {
            Intent intent = new Intent(MainActivity2.this, MainActivity4.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper5) {
            Intent intent = new Intent(MainActivity2.this, List_Main.class);
            startActivity(intent);

        } else if (id == R.id.favorites) {
            // Rebuilds the adapter over the same 100 URLs; the list itself is not filtered or
            // changed here.
            getdata();


        } else if (id == R.id.Settings) {
            Intent intent = new Intent(MainActivity2.this, SettingsActivity.class);
            startActivity(intent);

        } else if (id == R.id.rate_us) {
            rateme();

        } else if (id == R.id.more_app) {
            MoreApp();

        } else if (id == R.id.shere) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The share link uses the package name read at runtime, while rateme builds its link
            // from the app_package_name string resource.
            String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            String shareSub = getString(R.string.app_name);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser lets the user pick the app that receives the subject and link.
            startActivity(Intent.createChooser(shareIntent, "shere Using"));

        } else if (id == R.id.exit) {

            AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity2.this);

            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            builder.create().show();
        }


        // Runs after every branch, including exit, so the drawer closes while the exit dialog is
        // showing.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as the selected drawer entry.
        return true;
    }
    /**
     * Tries the store app's developer page first; if no app handles the market scheme,
     * startActivity throws ActivityNotFoundException and the web URL for the same developer id
     * opens instead.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=" +
                            getString(R.string.developer_id))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }
    /**
     * Same fallback as MoreApp: the market link opens the store app, and when no app can handle it
     * the web details page for the same package id is opened.
     */
    public void rateme() {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getString(R.string.app_package_name)));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name)));
            startActivity(rateIntent);
        }
    }

    //AdMob Natives
    private void loadAdMobNativeAd() {
        // The ad unit id comes from stored preferences, not from resources.
        String admobNativeId = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "admob_native_id");
        LinearLayout nativeAdContainer1 = findViewById(R.id.native_container1);
        AdLoader.Builder builder = new AdLoader.Builder(this, admobNativeId);
        // Runs only when an ad has loaded; each call inflates a fresh NativeAdView before filling
        // it.
        builder.forNativeAd(nativeAd -> {
            final NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
            populateUnifiedNativeAdView(nativeAd, adView);
            Log.e("AdsImplementation", "loadAdMobNativeAd: ");
            // Clearing the container first means a newly arrived ad replaces any view already
            // there instead of stacking under it.
            nativeAdContainer1.removeAllViews();
            nativeAdContainer1.addView(adView);
            // Visibility is set only on success, so a failed load leaves the container as the
            // layout defined it.
            nativeAdContainer1.setVisibility(View.VISIBLE);
        });
        // A load failure is only logged; no retry or fallback to the Facebook path happens here.
        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdClicked() {
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder()
                        .build());
    }

    /**
     * Registers each asset view with the NativeAdView, fills the text and icon views from the ad,
     * and attaches the ad last, once every view is in place.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView mNativeAdView) {
        // These setters tell the NativeAdView which child views hold which assets; the layout must
        // contain all five ids.
        mNativeAdView.setMediaView(mNativeAdView.findViewById(R.id.media_view));
        mNativeAdView.setHeadlineView(mNativeAdView.findViewById(R.id.primary));
        mNativeAdView.setBodyView(mNativeAdView.findViewById(R.id.body));
        mNativeAdView.setCallToActionView(mNativeAdView.findViewById(R.id.cta));
        mNativeAdView.setIconView(mNativeAdView.findViewById(R.id.icon));
        ((TextView) mNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body is made INVISIBLE rather than GONE, so its space stays and the layout
        // does not shift.
        if (nativeAd.getBody() == null) {
            mNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) mNativeAdView.getBodyView()).setText(nativeAd.getBody());
            mNativeAdView.getBodyView().setVisibility(View.VISIBLE);
        }
        // Same rule for the call to action: null hides the button but keeps its space.
        if (nativeAd.getCallToAction() == null) {
            mNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) mNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            mNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        // Unlike body and button, a missing icon uses GONE, so its space collapses.
        if (nativeAd.getIcon() == null) {
            mNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) mNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            mNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called after every asset view is registered and filled, so the ad is attached to a fully
        // built view.
        mNativeAdView.setNativeAd(nativeAd);
    }
    //FB Natives
    private void loadFbNativeAd() {
        // The placement id also comes from stored preferences.
        String fbNativeId = PreferenceManager.getPreLoginPreferences(this, "fb_native_id");
        final LinearLayout adContainer = findViewById(R.id.native_container1);
        // Created here but added to the container only inside onAdLoaded, so nothing shows until
        // an ad arrives.
        final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
        // The fully qualified name separates this Facebook ad type from the imported AdMob
        // NativeAd.
        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, fbNativeId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            // Errors are only logged; the container stays as the layout defined it.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.i("CheckAds", "Loaded");
                // Inflate Native Ad into Container
                adContainer.addView(nativeAdLayout);
                // The layout is attached to the container and made visible before inflateAd fills
                // it with the ad's views.
                adContainer.setVisibility(View.VISIBLE);

                inflateAd(nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.e("Impress", "onLoggingImpression: Native");
            }
        };
        // load the ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Builds the ad's view tree inside nativeAdLayout, fills it from the ad's metadata and
     * registers it so the SDK can handle clicks and impressions.
     */
    private void inflateAd(final com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Unregister last ad
        nativeAd.unregisterView();
        try {
            // Add the Ad view into the ad container.
            final LayoutInflater inflater = LayoutInflater.from(this);
            // Inflate the Ad view.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);
            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The options view is tied to this ad and to its layout.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            // The container is emptied first so the options view is its only child, inserted at
            // position 0.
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
            // The button is hidden but keeps its space when the ad has no call to action; its text
            // is still set either way.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and Call to Action to the native ad.
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
            Log.i("CheckAds", "Final Shows");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
