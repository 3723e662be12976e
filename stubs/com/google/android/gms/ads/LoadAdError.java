// Stand-in for the Google Mobile Ads SDK, which cannot serve ads here (see README.md).
package com.google.android.gms.ads;

public class LoadAdError {
	private final String message;

	public LoadAdError(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
