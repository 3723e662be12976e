/*
 * Sets no content view of its own.
 */
package com.calbevel.R15_Bike_Wallpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen: its title and an up arrow back. The app stores no settings of its own.
 */
public class SettingsActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Finishing rather than going to a declared parent returns to whichever screen started
		// this one.
		finish();
		return true;
	}
}
