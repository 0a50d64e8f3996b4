/*
 * Hosts a ViewPager2 whose TabsPagerAdapter supplies the home and list pages. Each of the two tab
 * buttons above it shows the adapter's title for its index and moves the pager to that index when
 * clicked. The Hilt activity component is fetched before super.onCreate, so it exists before the
 * fragments are restored.
 */
package app.convert;

import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.castle.docxtopdf.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** The two pages, home and list, in a pager with a button for each above it. */
public final class MainActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((ActivityInjector) generatedComponent()).getClass();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager2 pager = findViewById(R.id.pager);
        TabsPagerAdapter adapter = new TabsPagerAdapter(this);
        pager.setAdapter(adapter);
        // The order must match the adapter's pages: the button at index i selects page i and shows
        // tabTitles[i].
        int[] tabs = {R.id.tab_home, R.id.tab_list};
        for (int i = 0; i < tabs.length; i++) {
            Button tab = findViewById(tabs[i]);
            tab.setText(adapter.tabTitles[i]);
            // A copy of i for each pass, because the lambda can capture only an effectively final
            // variable.
            int page = i;
            tab.setOnClickListener(view -> pager.setCurrentItem(page));
        }
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
