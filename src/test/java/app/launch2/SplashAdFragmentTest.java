/*
 * Covers three endings of the splash-ad step. The full test sets a splash placement, a strategy
 * and a loader scope, launches the app's launcher activity, and expects an Ad label under the
 * content view after 2 seconds with no activity started yet, then MainActivity started after 6
 * more. The other two tests call SplashAdFragment.show on a bare FragmentActivity and record the
 * codes passed to its end callback: -3 with no placements set, -2 with a placement and scope but
 * no strategy. tearDown clears the strategy, the scope and the placement listeners, which
 * singletons hold across tests.
 */
package app.launch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dn.cxs.dragonking.App;
import com.dn.cxs.dragonking.MainActivity;
import com.vimedia.core.kinetic.jni.ADNative;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.strategy.view.TaskScheduler;
import app.ads.loader.AdLoader;
import app.ads.loader.MenuBuilder;
import app.ads.sdk.core.loader.session.model.Descriptor;
import app.ads.sdk.core.loader.session.model.DescriptorSet;
import app.cache.model.Tagged;
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO;

/** The splash-ad step: the splash placement's ad shows over the splash, and when it is over the main screen starts. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdFragmentTest {
    /** The splash placement's name, as the splash ad asks for it. */
    private static final String SPLASH = o0oo00oO.oO0oooOo(new byte[0], 229);

    @After
    public void tearDown() {
        ADNative.setStrategy(SPLASH, null);
        AdLoader.Companion.get().setScope(null);
        MenuBuilder.getInstance().getListeners().setValue(null);
    }

    /**
     * Sets all three things the full test needs: a placement set of one splash descriptor tagged
     * 1, a strategy for that placement, and a TaskScheduler as the loader's scope.
     */
    private static void placements() {
        MenuBuilder.getInstance().getListeners().setValue(new Tagged<>(1, null, new DescriptorSet(
                Collections.singletonList(new Descriptor(SPLASH, "splash", SPLASH)))));
        ADNative.setStrategy(SPLASH, "splash_kuaishou_4000000042");
        AdLoader.Companion.get().setScope(new TaskScheduler());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text is exactly Ad; a leaf that is
     * not such a TextView gives false.
     */
    private static boolean showsAd(View view) {
        if (view instanceof TextView && "Ad".contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsAd(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void splashAdShowsThenTheMainScreenStarts() throws Exception {
        placements();
        App app = (App) RuntimeEnvironment.getApplication();
        // The launcher activity comes from the package manager rather than a class name, so the
        // test starts whichever activity the manifest marks as the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Two seconds of looper time: the next assertions expect the ad on screen and no activity
        // started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue("splash ad shown", showsAd(splash.findViewById(android.R.id.content)));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Six more seconds of looper time, after which the step is expected to have started
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPlacementsTheStepEndsAtOnce() {
        // Nothing sets placements here, and tearDown clears them after every test, so show has
        // none to use.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> ends = new ArrayList<>();

        SplashAdFragment.show(host, ends::add);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one end code, -3, and no fragment left in the content container.
        assertEquals(Collections.singletonList(-3), ends);
        assertNull(host.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void failedSplashAdEndsTheStep() {
        // The same placement and scope as placements(), but no strategy is set, so the splash ad
        // fails and the step ends with -2.
        MenuBuilder.getInstance().getListeners().setValue(new Tagged<>(1, null, new DescriptorSet(
                Collections.singletonList(new Descriptor(SPLASH, "splash", SPLASH)))));
        AdLoader.Companion.get().setScope(new TaskScheduler());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> ends = new ArrayList<>();

        SplashAdFragment.show(host, ends::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(-2), ends);
        assertNotNull(host);
    }
}
