/*
 * Stores a loaded interstitial in HomeFragment.interstitialAd, or sets it to null when loading
 * fails and logs why.
 */
package app.convert;

import android.util.Log;
import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

/** Keeps a loaded interstitial in the fragment, or clears it when none loads. */
public final class AdLoadCallback extends InterstitialLoadCallback {
    private final HomeFragment fragment;

    public AdLoadCallback(HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onAdLoaded(Interstitial ad) { fragment.interstitialAd = ad; }

    @Override
    public void onAdFailedToLoad(String message) {
        // Cleared on failure so the fragment never keeps an older ad.
        fragment.interstitialAd = null;
        Log.i("HomeFragment", "Interstitial not loaded: " + message);
    }
}
