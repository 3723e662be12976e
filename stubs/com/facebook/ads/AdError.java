// Stand-in for the Meta Audience Network SDK, which cannot serve ads here (see README.md).
package com.facebook.ads;

/**
 * Holds no error code, unlike the SDK's AdError.
 */
public class AdError {
	private final String errorMessage;

	public AdError(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
