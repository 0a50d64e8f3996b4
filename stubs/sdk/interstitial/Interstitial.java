// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package interstitial;

import adsapi.AdRequestData;
import android.content.Context;

public final class Interstitial {
    /** There is never an ad: the callback is told so at once. */
    public static void load(Context context, String adUnitId, AdRequestData request, InterstitialLoadCallback callback) {
        callback.onAdFailedToLoad("No ad to show.");
    }
}
