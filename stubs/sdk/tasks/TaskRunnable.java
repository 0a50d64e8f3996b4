// Plain consent SDK stand-in so the app's code runs; asks nothing, sends nothing.
package tasks;

import android.app.Activity;
import common.ObjectGroup;
import consent.ConsentParams;
import support.ConsentInfo;

/** A consent update: with no form and nobody to ask, consent is recorded as obtained. */
public final class TaskRunnable implements Runnable {
    private final ObjectGroup worker;
    private final ConsentInfo.OnUpdateSuccess onSuccess;

    public TaskRunnable(ObjectGroup worker, Activity activity, ConsentParams params,
                        ConsentInfo.OnUpdateSuccess onSuccess, ConsentInfo.OnUpdateFailure onFailure, int kind) {
        this.worker = worker;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentInfo info = (ConsentInfo) worker.first;
        synchronized (info.lock) { info.adsAllowed = true; }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
