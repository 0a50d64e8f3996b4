// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsclient;

import com.google.android.gms.internal.ads.re;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final Map<re, Boolean> flags = new ConcurrentHashMap<>();
}
