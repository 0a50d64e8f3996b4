package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.castle.docxtopdf.HomeViewModel;
import com.castle.docxtopdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithBothPagesAndHiltViewModel() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ConvertApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Button convert = activity.findViewById(R.id.btn_convert);
        assertEquals("Convert", convert.getText().toString());

        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        HomeViewModel viewModel = home.getHomeViewModel();
        SingletonComponent singleton = ((FragmentComponent) home.generatedComponent()).activityComponent.singletonComponent;
        assertSame(singleton.createApiProvider.get(), viewModel.repository.api);
        assertSame(viewModel, home.getHomeViewModel());

        ((Button) activity.findViewById(R.id.tab_list)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.pager)).getCurrentItem());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertNotNull(list);
    }
}
