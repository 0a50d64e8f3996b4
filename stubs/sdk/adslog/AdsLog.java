// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adslog;

import android.util.Log;

public final class AdsLog {
    private static final String TAG = "Ads";

    public static void warn(String msg, Throwable t) { Log.w(TAG, msg, t); }

    public static void error(String msg, Throwable t) { Log.e(TAG, msg, t); }

    public static void info(String msg) { Log.i(TAG, msg); }
}
