/*
 * Holds a permission dialog's root and its two buttons. kind is accepted but not stored, so it has
 * no effect on the binding.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;

/** Views of a permission dialog layout. */
public final class DialogPermissionBinding {
    public final LinearLayout root;
    public final Button btnExit;
    public final Button btnGrantPermission;

    public DialogPermissionBinding(LinearLayout root, Button btnExit, Button btnGrantPermission, int kind) {
        this.root = root;
        this.btnExit = btnExit;
        this.btnGrantPermission = btnGrantPermission;
    }
}
