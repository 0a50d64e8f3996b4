/*
 * Checks under Robolectric that a successful consent update starts the ad SDK once. After the idle
 * pass, ads are allowed, the SDK is initialized and the banner has a request. A repeated
 * initializeMobileAds call sends no new request. A second activity keeps the same init listener
 * but still loads its banner, and a recreated fragment view requests its own banner.
 */
package app.convert;

import static app.convert.AppTestSupport.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.castle.docxtopdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsapi.AdViewBase;
import adsclient.AdsSettingsManager;
import adsclient.InitListener;
import support.ConsentHub;
import support.ConsentInfo;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void consentSuccessStartsTheSdkOnceAndLoadsAds() {
        AdsSettingsManager settings = AdsSettingsManager.getInstance();
        // The singleton is reset first, so state left by another test cannot make initialization
        // look as if it already happened.
        settings.initialized = false;
        settings.manager = null;
        ConsentInfo consent = (ConsentInfo) ConsentHub.get(RuntimeEnvironment.getApplication()).consentProvider.get();
        // Starting with ads disallowed means the later canRequestAds check shows a change made
        // while idling.
        consent.adsAllowed = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ViewPager2's FragmentStateAdapter tags each page fragment with f plus its item id, so f0
        // is the home page.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(consent.requested);
        idle();
        assertTrue(consent.canRequestAds());
        assertTrue(home.adsInitStarted.get());
        assertTrue(settings.initialized);
        assertNull(home.interstitialAd);
        AdViewBase banner = activity.findViewById(R.id.adView);
        assertNotNull(banner.lastRequest);

        InitListener listener = settings.manager.initListener;
        // Cleared so that any new request from the repeated call would show up.
        banner.lastRequest = null;
        home.initializeMobileAds();
        assertNull(banner.lastRequest);
        MainActivity second = AppTestSupport.start();
        // The same listener object proves the second activity did not start the SDK again.
        assertSame(listener, settings.manager.initListener);
        assertNotNull(((AdViewBase) second.findViewById(R.id.adView)).lastRequest);
        assertFalse(settings.initializing);

        // A new view on the same fragment gets its own banner request.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertNotNull(home.binding.adView.lastRequest);
    }
}
