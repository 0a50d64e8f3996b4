// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class fs {
    public static final Executor a = r -> new Thread(r, "ads-a").start(), b = r -> new Thread(r, "ads-b").start();
}
