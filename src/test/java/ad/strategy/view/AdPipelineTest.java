/*
 * Robolectric tests of ad loading through AdLoader. setUp publishes three descriptors, gives
 * reward_video a strategy and sets a TaskScheduler scope, and each feed test gives feed_card a
 * strategy of its own. Every callback adds slot.getOwner() to results, so the asserts check which
 * AwardStatus values arrive and in what order. Idling the main looper runs posted work, and the
 * timed forms also advance the clock for delayed work.
 */
package ad.strategy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.vimedia.core.kinetic.jni.ADNative;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.loader.AdLoader;
import app.ads.loader.MenuBuilder;
import app.ads.sdk.core.loader.session.model.AwardStatus;
import app.ads.sdk.core.loader.session.model.Descriptor;
import app.ads.sdk.core.loader.session.model.DescriptorSet;
import app.cache.model.Tagged;
import app.sdk.core.manager.AdAppSdk;
import adsdk.core.ads.kuaishou.KsAgent;

/** The load and show pipeline through the facade, the ad slot, the placement loader and the Kuaishou adapter. */
@RunWith(RobolectricTestRunner.class)
public class AdPipelineTest {
    private final List<AwardStatus> results = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // no_strategy has a descriptor, but nothing ever sets its strategy, which
        // positionWithoutStrategyReportsError relies on.
        MenuBuilder.getInstance().getListeners().setValue(new Tagged<>(1, null, new DescriptorSet(Arrays.asList(
                new Descriptor("reward_video", "video", "reward_video"),
                new Descriptor("no_strategy", "video", "no_strategy"),
                new Descriptor("feed_card", "msg", "feed_card")))));
        ADNative.setStrategy("reward_video", "video_kuaishou_90009001");
        AdLoader.Companion.get().setScope(new TaskScheduler());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ADNative.setStrategy("reward_video", null);
        AdLoader.Companion.get().setScope(null);
    }

    /**
     * text.equals is called on the argument, so it matches only when the argument is a String
     * equal to the view's text. The search returns the first depth-first match, or null.
     */
    private static View find(View view, CharSequence text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void rewardVideoShowsPlaceholderAndReportsRewardOnClose() {
        AdLoader.Companion.get().showAd("reward_video", activity, activity, slot -> results.add(slot.getOwner()));
        ShadowLooper.idleMainLooper();

        View content = activity.findViewById(android.R.id.content);
        assertNotNull("placeholder ad shown", find(content, "Ad"));
        assertEquals(Arrays.asList(AwardStatus.LOADED, AwardStatus.SHOWN), results);

        // Clicking the TextView with the close mark closes the ad; if it is missing, find returns
        // null and the click throws.
        find(content, "\u00d7").performClick();
        ShadowLooper.idleMainLooper();

        assertNull(find(content, "Ad"));
        // REWARD arrives after the close click and before CLOSED, not when the ad shows.
        assertEquals(Arrays.asList(AwardStatus.LOADED, AwardStatus.SHOWN, AwardStatus.REWARD, AwardStatus.CLOSED), results);
    }

    /** Shows the feed_card slot, served by the given strategy, in a container of the screen; its results are kept. */
    private View showFeedCard(String strategy) {
        // tearDown resets only reward_video, so each caller must set feed_card back to null
        // itself.
        ADNative.setStrategy("feed_card", strategy);
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        activity.setContentView(container);
        AdLoader.Companion.get().showBanner("feed_card", container, activity, slot -> results.add(slot.getOwner()));
        ShadowLooper.idleMainLooper();
        return container;
    }

    @Test
    public void nativeSlotRendersTheStandInAdInItsContainer() {
        View container = showFeedCard("msg_kuaishou_90009002");

        assertNotNull(find(container, "Ad"));
        // the native ad shows while the slot starts, before the slot reports its ad loaded
        assertEquals(Arrays.asList(AwardStatus.SHOWN, AwardStatus.LOADED), results);
        // The reset comes after the asserts, so a failing assert skips it and leaves feed_card's
        // strategy set.
        ADNative.setStrategy("feed_card", null);
    }

    @Test
    public void templateFeedSlotWithoutAWidthStillLoads() {
        showFeedCard("yuans_kuaishou_90009003");

        assertEquals(Arrays.asList(AwardStatus.LOADED), results);
        ADNative.setStrategy("feed_card", null);
    }

    @Test
    public void nativeSlotWithTheCallersRendererDrawsTheCardScaled() {
        ADNative.setStrategy("feed_card", "msg_kuaishou_90009002");
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        activity.setContentView(container);

        AdLoader.Companion.get().loadAdWithCallback("feed_card", new ads.nativead.container.ViewGroupContainer(container),
                activity, new app.ads.nativeview.TipNativeAdView(), slot -> results.add(slot.getOwner()));
        // Advances the clock by 100 ms while idling, so delayed work posted by the load and the
        // render runs before the asserts.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(app.ad.strategy.view.widget.ScaledFrameLayout.class, container.getChildAt(0).getClass());
        assertEquals(Arrays.asList(AwardStatus.LOADED, AwardStatus.SHOWN), results);
        ADNative.setStrategy("feed_card", null);
    }

    @Test
    public void loadThatNeverAnswersTimesOutWithAnError() {
        AdAppSdk.getInstance().adapter("kuaishou");
        KsAgent.jumpRules = false;
        try {
            AdLoader.Companion.get().showAd("reward_video", activity, activity, slot -> results.add(slot.getOwner()));
            ShadowLooper.idleMainLooper();
            // With jumpRules false, no status arrives while the clock stands still.
            assertEquals(java.util.Collections.emptyList(), results);

            // Advancing 11 seconds makes ERROR the first status, so the load's timeout is at most
            // 11 seconds.
            ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(AwardStatus.ERROR, results.get(0));
        } finally {
            // jumpRules is static, so it is restored in finally; otherwise it would stay false for
            // later tests after a failed assert.
            KsAgent.jumpRules = true;
        }
    }

    @Test
    public void positionWithoutStrategyReportsError() {
        AdLoader.Companion.get().showAd("no_strategy", activity, activity, slot -> results.add(slot.getOwner()));
        ShadowLooper.idleMainLooper();

        assertEquals(AwardStatus.ERROR, results.get(results.size() - 1));
    }
}
