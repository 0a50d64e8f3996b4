// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package com.google.android.gms.internal.ads;

import adsclient.AdsFlags;
import android.content.Context;

public final class ve {
    public static final re p9 = new re();

    public static void a(Context context) { AdsFlags.instance.flags.putIfAbsent(p9, Boolean.FALSE); }
}
