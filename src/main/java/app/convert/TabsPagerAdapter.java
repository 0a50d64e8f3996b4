/*
 * Pager adapter for two tabs. The title array fixes the tab count, and createFragment builds a new
 * fragment each time a position is requested.
 */
package app.convert;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TabsPagerAdapter extends FragmentStateAdapter {
    public final String[] tabTitles;

    public TabsPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.tabTitles = new String[]{"Home", "List"};
    }

    @Override
    public final int getItemCount() {
        return this.tabTitles.length;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 is the home tab; every other position, including any added by a longer title
        // array, gets a FileListFragment.
        return position == 0 ? new HomeFragment() : new FileListFragment();
    }
}
