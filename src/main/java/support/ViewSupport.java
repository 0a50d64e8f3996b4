/*
 * Depth-first search below a root view for a child with a given id. The root itself is never
 * matched, and each child's subtree is searched before the next sibling.
 */
package support;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSupport {
    /** The first view with this id below root, depth first; null when there is none. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A matching group is returned without searching inside it, so the shallowest match on
            // the first branch wins.
            View found = child.getId() == id ? child : findChildViewById(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
