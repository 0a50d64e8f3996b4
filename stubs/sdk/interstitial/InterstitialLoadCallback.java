// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package interstitial;

public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(Interstitial ad);

    public abstract void onAdFailedToLoad(String message);
}
