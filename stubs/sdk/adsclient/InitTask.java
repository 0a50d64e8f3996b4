// Plain ads SDK stand-in so the app's code runs; shows no ad, sends nothing.
package adsclient;

import android.content.Context;

public final class InitTask implements Runnable {
    private final AdsSettingsManager settings;
    private final Context context;

    public InitTask(AdsSettingsManager settings, Context context, int kind) { this.settings = settings; this.context = context; }

    @Override
    public void run() { settings.initializeOnCallingThread(context); }
}
