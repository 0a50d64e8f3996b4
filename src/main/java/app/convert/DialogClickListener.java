/*
 * Handles a button of the permission dialogs, chosen by code; every click dismisses the dialog
 * first. Code 1 asks for the storage permission again, 3 opens the system details page of this
 * app, and any other code ends the app.
 */
package app.convert;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** Permission dialogs' buttons: 0 and 2 exit, 1 asks again, 3 opens the app's settings. */
public final class DialogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final AlertDialog dialog;
    public final int code;

    public DialogClickListener(HomeFragment fragment, AlertDialog dialog, int code) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (code == 1) {
            fragment.multiplePermissionsLauncher.launch(new String[]{fragment.storagePermission});
        } else if (code == 3) {
            // A package: Uri built from the app's own package name points the settings screen at
            // this app.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
            // The result comes back to the fragment under permissionRequestCode.
            fragment.startActivityForResult(intent, fragment.permissionRequestCode);
        } else {
            // Finishes this activity and those below it in its task that share its affinity.
            fragment.requireActivity().finishAffinity();
        }
    }
}
