// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsapi;

public final class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) { this.kind = kind; }
}
