package app.convert;

public final class TabsPagerAdapter extends androidx.viewpager2.adapter.d_2 {
    public final String[] tabTitles;

    public TabsPagerAdapter(androidx.fragment.app.g0_2 fragmentActivity) {
        super(fragmentActivity);
        j4.a_2.k(fragmentActivity, "fragmentActivity");
        this.tabTitles = new String[]{"Home", "List"};
    }

    /**
     * The page count comes from tabTitles, so adding a title adds a page. There are two pages
     * here.
     */
    @Override
    public final int a() {
        return this.tabTitles.length;
    }
}
