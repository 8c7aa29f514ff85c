/*
 * Runs the app from its manifest Application under AppRunner and checks the launch flow and the
 * main screen. HiddenRoutes is installed before each test. One test starts the launcher activity
 * and expects it to start MainActivity and finish within five seconds of looper time. startMain
 * builds the main activity named by the App's launch config directly, without going through the
 * splash. The other tests check the tab titles and the start tab, that selecting a tab moves the
 * pager to that tab's cached fragment, and that one back press warns with a toast while a second
 * closes the screen.
 */
package com.dn.cxs.dragonking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import host.AppRunner;
import host.HiddenRoutes;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start from the manifest's Application to the main screen, its bottom tabs, and back from it. */
@RunWith(AppRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // the pages' hidden routes lead to a missing route, as at the start command
        HiddenRoutes.install();
    }

    private MainActivity startMain() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The class comes from the launch config's provider; asSubclass throws if it is not a
        // MainActivity.
        Class<?> main = app.launcher.getLaunchConfig().getMainActivityClassProvider().call();
        MainActivity activity = Robolectric.buildActivity(main.asSubclass(MainActivity.class), new Intent(app, main))
                .setup().get();
        // Idling runs the work that setup posted to the main looper before the screen is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Collects the text of every tab in order.
     */
    private static List<CharSequence> titles(TabLayout tabs) {
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText());
        }
        return titles;
    }

    @Test
    public void theLauncherSplashRunsItsStepsThenStartsTheMainScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The splash class is taken from the manifest's launch intent rather than named here.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Five seconds of main looper time let the splash's delayed steps run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startShowsTheConfiguredTabsWithTheStartTabSelected() throws Exception {
        MainActivity activity = startMain();

        TabLayout tabs = activity.getTabLayout();
        // the bundled config less the level-1 tab (走路), which the fully initialised SDK leaves out
        assertEquals(Arrays.asList("天气", "日历", "wifi", "清理", "修图"), titles(tabs));
        // the SDK is enabled, so the config's platform code (1500, the weather tab) is selected first
        assertEquals(0, tabs.getSelectedTabPosition());
        // The pager holds one page for each shown tab.
        assertEquals(5, activity.getViewPager().getAdapter().getCount());
    }

    @Test
    public void selectingATabShowsItsPage() throws Exception {
        MainActivity activity = startMain();
        TabLayout tabs = activity.getTabLayout();
        ViewPager pager = activity.getViewPager();

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, pager.getCurrentItem());
        // The same instance is expected, so the adapter hands out the tab's cachedModel rather
        // than building a new fragment.
        assertSame(activity.getTabs().get(3).cachedModel,
                ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(3));
    }

    @Test
    public void backOnceWarnsAndBackTwiceLeaves() throws Exception {
        MainActivity activity = startMain();

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A second press with no clock advance after the first closes the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
