// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsapi;

public final class RequestConfig {
    public int childDirectedTag = -1, underAgeTag = -1;
}
