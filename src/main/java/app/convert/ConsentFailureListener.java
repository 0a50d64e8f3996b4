/*
 * Logs a failed consent-info update as a warning under the HomeFragment tag and changes nothing
 * else, so no ads start.
 */
package app.convert;

import android.util.Log;
import support.ConsentInfo;

/** Logs a failed consent update; the app goes on without ads. */
public final class ConsentFailureListener implements ConsentInfo.OnUpdateFailure {
    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("HomeFragment", "Consent update failed: " + message);
    }
}
