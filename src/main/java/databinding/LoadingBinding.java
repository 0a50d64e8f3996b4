/*
 * Wraps only the loading layout's root view and exposes no children.
 */
package databinding;

import android.widget.LinearLayout;

/** Views of the loading layout. */
public final class LoadingBinding {
    public final LinearLayout root;

    public LoadingBinding(LinearLayout root) {
        this.root = root;
    }
}
