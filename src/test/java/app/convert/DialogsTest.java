package app.convert;

import static app.convert.AppTestSupport.idle;
import static app.convert.AppTestSupport.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import com.castle.docxtopdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.ratingBar)).getText().toString();
    }

    @Test
    public void storagePermissionDialogsBelowApi30() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            MainActivity activity = start();
            AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.permission_message), message(first));
            first.findViewById(R.id.btnGrantPermission).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, request.requestedPermissions);

            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            idle();
            AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.final_permission_message), message(last));
            last.findViewById(R.id.btnGrantPermission).performClick();
            ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
            assertEquals("package:com.castle.docxtopdf", settings.intent.getDataString());

            shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, new Intent());
            idle();
            assertNotSame(last, ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(activity.getString(R.string.final_permission_message), message(ShadowAlertDialog.getLatestAlertDialog()));

            MainActivity other = start();
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnExit).performClick();
            assertTrue(other.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void firstRunDialogShowsOnceAndNoPermissionDialogFromApi30() {
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        shadowOf(dialog).getView().performClick();
        assertFalse(dialog.isShowing());

        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
