// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsapi;

public final class AdRequestData {
    public final androidx.appcompat.widget.m_2 builder;

    public AdRequestData(androidx.appcompat.widget.m_2 builder) { this.builder = builder; }
}
