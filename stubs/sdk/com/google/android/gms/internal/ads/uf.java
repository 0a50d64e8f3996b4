// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package com.google.android.gms.internal.ads;

/** Flags that are off: the SDK starts on the calling thread. */
public final class uf {
    public static final uf a = new uf(), b = new uf();

    public Boolean l() { return Boolean.FALSE; }
}
