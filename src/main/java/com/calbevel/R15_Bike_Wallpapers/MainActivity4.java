package com.calbevel.R15_Bike_Wallpapers;

/**
 * A wallpaper screen of the drawer, with MainActivity's content.
 */
public class MainActivity4 extends MainActivity {
}
