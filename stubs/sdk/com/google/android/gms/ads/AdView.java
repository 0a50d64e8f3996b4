// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends adsapi.AdViewBase {
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
}
