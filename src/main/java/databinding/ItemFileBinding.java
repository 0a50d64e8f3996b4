/*
 * Holds one list row's views as FileAdapter binds them: the root that takes the row click, the
 * name text and the share button.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one file row. */
public final class ItemFileBinding {
    public final ConstraintLayout root;
    public final TextView txtFileName;
    public final ImageButton btnShare;

    public ItemFileBinding(ConstraintLayout root, TextView txtFileName, ImageButton btnShare) {
        this.root = root;
        this.txtFileName = txtFileName;
        this.btnShare = btnShare;
    }
}
