// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package com.google.android.gms.internal.ads;

public final class re {
}
