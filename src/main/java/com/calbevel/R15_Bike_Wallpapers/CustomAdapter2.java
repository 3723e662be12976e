/*
 * Passes both arguments to CustomAdapter and overrides nothing, so any change there changes this
 * grid too.
 */
package com.calbevel.R15_Bike_Wallpapers;

import android.content.Context;

import java.util.List;

/**
 * MainActivity2's grid, the same as CustomAdapter's.
 */
public class CustomAdapter2 extends CustomAdapter {
	public CustomAdapter2(List<Custom_Items> list, Context context) {
		super(list, context);
	}
}
