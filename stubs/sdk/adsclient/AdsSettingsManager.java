// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsclient;

import adsapi.RequestConfig;
import android.content.Context;

public final class AdsSettingsManager {
    private static final AdsSettingsManager INSTANCE = new AdsSettingsManager();
    public final Object lock = new Object(), managerLock = new Object();
    public boolean initializing, initialized;
    public AdsManager manager;
    public RequestConfig requestConfiguration = new RequestConfig();

    public static AdsSettingsManager getInstance() { return INSTANCE; }

    public void ensureManager(Context context) {
        if (manager == null) manager = new AdsManager();
    }

    public void initializeOnCallingThread(Context context) {
        synchronized (lock) { initializing = false; initialized = true; }
    }
}
