// Stand-in for the Meta Audience Network SDK, which cannot serve ads here (see README.md).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
	/**
	 * Shows no AdChoices icon, unlike the SDK's.
	 */
	public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
		super(context);
	}
}
