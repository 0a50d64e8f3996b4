// Plain consent SDK stand-in so the app's code runs; asks nothing, sends nothing.
package support;

import android.os.Handler;
import android.os.Looper;
import common.ObjectGroup;
import java.util.concurrent.Executor;

public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean requested, adsAllowed;
    /** first: this ConsentInfo; fourth: an Executor that runs tasks on the main thread. */
    public final ObjectGroup worker;

    public ConsentInfo() {
        Executor main = new Handler(Looper.getMainLooper())::post;
        worker = new ObjectGroup(this, null, null, main, null, null, null, null, null);
    }

    public boolean canRequestAds() { synchronized (lock) { return adsAllowed; } }

    public interface OnUpdateSuccess { void onConsentInfoUpdateSuccess(); }

    public interface OnUpdateFailure { void onConsentInfoUpdateFailure(String message); }
}
