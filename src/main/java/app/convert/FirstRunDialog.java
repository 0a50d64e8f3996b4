/*
 * Shows a welcome dialog that cannot be cancelled and has only an OK button, but only while the
 * MyPrefs flag isFirstRun is missing or true. The button's ClickHandler gets code 2, the fragment
 * and the dialog.
 */
package app.convert;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

import com.castle.docxtopdf.R;

/** The welcome dialog, shown while MyPrefs/isFirstRun is true; its button clears the flag. */
public final class FirstRunDialog {
    public static void showOnce(HomeFragment fragment) {
        Context context = fragment.requireContext();
        // Defaulting to true means a fresh install, with no saved flag, shows the dialog.
        if (!context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("isFirstRun", true)) {
            return;
        }
        Button button = new Button(context);
        button.setText(R.string.ok);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.first_run_message)
                .setView(button)
                .setCancelable(false)
                .create();
        // The listener is set after create() because it needs the dialog it must close.
        button.setOnClickListener(new ClickHandler(fragment, 2, dialog));
        dialog.show();
    }
}
