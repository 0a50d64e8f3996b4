// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsclient;

public final class InitListener {
    public InitListener(AdsSettingsManager settings) {}
}
