/*
 * Each call opens the preferences file anew and reads one string, giving an empty string for a key
 * that is absent.
 */
package com.calbevel.R15_Bike_Wallpapers;

import android.content.Context;

/**
 * Reads the ad configuration (unit ids and native ad priorities), which is stored from outside
 * the app's code in the private preferences file "pre_login".
 */
public class PreferenceManager {
	public static String getPreLoginPreferences(Context context, String key) {
		return context.getSharedPreferences("pre_login", Context.MODE_PRIVATE).getString(key, "");
	}
}
