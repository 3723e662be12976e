// Stand-in for the Meta Audience Network SDK, which cannot serve ads here (see README.md).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
	public NativeAdLayout(Context context) {
		super(context);
	}
}
