package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ad.strategy.view.TaskScheduler;
import app.ads.loader.AdLoader;
import app.ads.loader.MenuBuilder;
import app.ads.sdk.core.loader.session.model.AwardStatus;
import app.backend.config.ConfigBackend;
import app.config.core.ConfigStore;
import app.core.hub.ConfigType;
import app.core.hub.SdkHub;
import app.sdk.platform.core.startup.InitResult;
import app.sdk.platform.core.startup.listener.InitListener;
import com.vimedia.core.kinetic.jni.ADNative;
import guard.runtime.text.StringDecoderUtil;
import host.AppRunner;

/** A real start (the manifest's providers: androidx.startup's initializers) installs the ad source behind AdLoader. */
@RunWith(AppRunner.class)
public class AppInitializerTest {
    private final ConfigBackend backend = ConfigBackend.start();

    @After
    public void tearDown() {
        backend.stop();
        ADNative.setStrategy("reward_pos", null);
    }

    private static void waitFor(String what, java.util.function.BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
        }
    }

    @Test
    public void anAdPositionThatTheAppsConfigNamesLoads() throws Exception {
        backend.put("/appCfg/v32",
                "{\"code\":0,\"data\":{\"adCfg\":[{\"kind\":\"reward_pos\",\"type\":\"video\","
                        + "\"value\":\"reward_pos\"}]}}");
        ADNative.setStrategy("reward_pos", "video_kuaishou_90009001");
        // the device setting that the signing reads once the SDK has started is named by a hidden string: the device
        // has it under the decoder's token only when a run puts it there
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                StringDecoderUtil.StringDecoder.decode(new byte[0], 150), "a1b2c3d4e5f60789");

        // the mediation hub has its configs (there is no hub server): it tells the listener that the start registered;
        // the channel config's stage fetches the app's config, signed with the app info that the SDK start installed
        for (InitListener listener : SdkHub.getInstance().getListeners()) {
            listener.onStateChanged(ConfigType.CTYPE_MM.getStage(), InitResult.SUCCESS);
        }
        waitFor("the config fetch", () -> ConfigStore.INSTANCE.getConfig() != null);
        // the ad config's stage loads the config's ad positions
        for (InitListener listener : SdkHub.getInstance().getListeners()) {
            listener.onStateChanged(ConfigType.CTYPE_AD.getStage(), InitResult.SUCCESS);
        }
        waitFor("the ad positions", () -> MenuBuilder.getInstance().currentItem() != null
                && MenuBuilder.getInstance().currentItem().find("reward_pos", 2) != null);
        // the ad source that the start's initializer installed (posted to the main thread) serves the position
        assertTrue(AdLoader.Companion.get().getScope() instanceof TaskScheduler);

        List<AwardStatus> results = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdLoader.Companion.get().showAd("reward_pos", activity, activity, slot -> results.add(slot.getOwner()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AwardStatus.LOADED, results.get(0));
    }
}
