/*
 * Dispatches a click on the int type given at construction and casts target to the type that
 * branch expects. Type 0 dismisses an AlertDialog, 2 clears an edit field, 3 calls u() on its
 * target, and any other value toggles password masking on a text view. A target of the wrong type
 * throws ClassCastException when clicked.
 */
package app.convert;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class DialogClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object target = this.target;
        // Stays null on the show path, so setTransformationMethod(null) removes the mask.
        PasswordTransformationMethod passwordTransformationMethod = null;
        switch (i) {
            case 0:
                ((AlertDialog) target).dismiss();
                break;
            case 1:
                ((com.google.android.material.datepicker.l_2) target).V();
                throw null;
            case 2:
                b5.d_2 clearDelegate = (b5.d_2) target;
                EditText editText = clearDelegate.i;
                // With no EditText bound, nothing is cleared and q() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                    break;
                }
                break;
            case 3:
                ((b5.k_2) target).u();
                break;
            default:
                b5.u_2 passwordDelegate = (b5.u_2) target;
                TextView textView = passwordDelegate.f;
                // A null text view skips both the toggle and the call to q().
                if (textView != null) {
                    // Read before the transformation is swapped and put back afterwards.
                    // getSelectionEnd returns -1 when there is no selection, and the check below
                    // skips that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordDelegate.f;
                    TextView toggledView;
                    // Showing the password clears the transformation; hiding it sets the password mask
                    if (currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggledView = passwordDelegate.f;
                    } else {
                        toggledView = passwordDelegate.f;
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    toggledView.setTransformationMethod(passwordTransformationMethod);
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    break;
                }
                break;
        }
    }
}
