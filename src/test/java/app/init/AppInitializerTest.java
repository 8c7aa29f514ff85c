package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.strategy.view.TaskScheduler;
import app.ads.loader.AdLoader;
import app.ads.sdk.core.loader.session.model.AwardStatus;
import app.ads.loader.menu.MenuSlot;
import app.ads.sdk.core.loader.session.model.Session;
import com.dn.cxs.dragonking.App;

/** A real start (the manifest's App with its androidx.startup initializers) installs the ad source behind AdLoader. */
@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {

    @After
    public void tearDown() {
        // the facade is a process singleton that outlives the test: later tests start without an ad source
        AdLoader.Companion.get().setScope(null);
    }

    @Test
    public void startInstallsTheAdSourceSoALoadReachesThePipeline() throws Exception {
        AdLoader.Companion.get().setScope(null);
        // Robolectric does not start the manifest's providers: start androidx.startup's as the system would
        App app = (App) RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, "android.mzctswc.yxectsapple.androidx-startup");
        assertTrue(androidx.startup.AppInitializer.getInstance(app).isEagerlyInitialized(AppInitializer.class));
        // androidx.startup runs each initializer once a process, and its singleton outlives a Robolectric test: run
        // this start's create as it does
        new AppInitializer().create(app);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdLoader.Companion.get().getScope() instanceof TaskScheduler);

        List<MenuSlot<Session>> results = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdLoader.Companion.get().showAd("video", activity, activity, results::add);

        // the pipeline answers (no placements loaded yet: pending), where the bare facade would report ERROR
        assertEquals(1, results.size());
        assertEquals(AwardStatus.pending, results.get(0).getOwner());
        assertEquals("video", results.get(0).getValue().getName());
    }
}
