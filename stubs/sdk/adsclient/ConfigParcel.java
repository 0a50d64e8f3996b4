// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsclient;

import adsapi.RequestConfig;

public final class ConfigParcel {
    public final int childDirectedTag, underAgeTag;

    public ConfigParcel(RequestConfig c) { childDirectedTag = c.childDirectedTag; underAgeTag = c.underAgeTag; }
}
