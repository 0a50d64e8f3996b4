/*
 * Serves the home fragment's registered callbacks, and kind chooses what they mean. Kind 0
 * receives the permission map, and any other kind treats the result as the file picker's
 * ActivityResult: a cancelled or empty pick is ignored. A picked file's Uri and display name are
 * stored on the fragment and the name is shown. On consent success the ad SDK starts only when
 * consent allows ads.
 */
package app.convert;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import support.ConsentInfo;

/** 0: the permission result, 1: the picked file, 2: the consent update succeeded. */
public final class HomeCallback implements ActivityResultCallback, ConsentInfo.OnUpdateSuccess {
    public final HomeFragment fragment;
    public final int kind;

    public HomeCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            // Boolean.TRUE.equals also covers a missing key, so both {permission: false} and a map
            // without the permission bring up the final dialog.
            if (!Boolean.TRUE.equals(((Map<?, ?>) result).get(fragment.storagePermission))) {
                fragment.showFinalPermissionDialog();
            }
            return;
        }
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null
                || activityResult.getData().getData() == null) {
            return;
        }
        Uri uri = activityResult.getData().getData();
        // Fallback name, kept when the provider gives no cursor or no DISPLAY_NAME column.
        String name = uri.getLastPathSegment();
        // try-with-resources closes the cursor; a null resource is skipped at close, so a null
        // query result is allowed.
        try (Cursor cursor = fragment.requireContext().getContentResolver().query(uri, null, null, null, null)) {
            // -1 marks a missing cursor the same way as a missing column, so both keep the
            // fallback name.
            int column = cursor == null ? -1 : cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (column >= 0 && cursor.moveToFirst()) {
                name = cursor.getString(column);
            }
        }
        fragment.selectedFileUri = uri;
        fragment.outputFileName = name;
        fragment.binding.txtDetails.setText(name);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (fragment.consentInformation.canRequestAds()) {
            fragment.initializeMobileAds();
        }
    }
}
