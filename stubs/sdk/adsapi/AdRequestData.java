// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsapi;

public final class AdRequestData {
    public final AdRequestBuilder builder;

    public AdRequestData(AdRequestBuilder builder) { this.builder = builder; }
}
