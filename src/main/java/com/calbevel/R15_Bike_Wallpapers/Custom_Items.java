/*
 * Holds one image URL, set once and read by CustomAdapter at each bind.
 */
package com.calbevel.R15_Bike_Wallpapers;

/**
 * One wallpaper of the grid, known by the URL of its image.
 */
public class Custom_Items {
	private String image;

	public Custom_Items(String image) {
		this.image = image;
	}

	public String getImage() {
		return image;
	}
}
