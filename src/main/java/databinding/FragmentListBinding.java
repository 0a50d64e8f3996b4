/*
 * Holds the list page's root, its banner, the included loading layout's binding, and the
 * RecyclerView that shows the file rows.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/** Views of the list page. */
public final class FragmentListBinding {
    public final LinearLayout root;
    public final AdView adView;
    /**
     * A nested binding rather than a view; its root is what gets shown or hidden.
     */
    public final LoadingBinding loadingIndicator;
    public final RecyclerView recyclerView;

    public FragmentListBinding(LinearLayout root, AdView adView, LoadingBinding loadingIndicator, RecyclerView recyclerView) {
        this.root = root;
        this.adView = adView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
    }
}
