/*
 * Robolectric tests of the reward-gate dialog that AdDialogFactory creates. setUp publishes two
 * descriptors to MenuBuilder's listeners and gives AdLoader a TaskScheduler scope, and each test
 * that needs an ad gives gate_video a strategy through ADNative. Every callback adds
 * slot.getOwner() to results, so the asserts check which AwardStatus values arrive and in what
 * order. Idling the main looper runs the posted work, and tearDown clears the strategy and the
 * scope so they do not carry into other tests.
 */
package ad.dialog.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vimedia.core.kinetic.jni.ADNative;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ad.strategy.view.TaskScheduler;
import app.ads.loader.AdLoader;
import app.ads.loader.MenuBuilder;
import app.ads.sdk.core.loader.session.model.AwardStatus;
import app.ads.sdk.core.loader.session.model.Descriptor;
import app.ads.sdk.core.loader.session.model.DescriptorSet;
import app.ads.ui.dialog.reward.gate.AdDialogArgs;
import app.ads.ui.dialog.reward.gate.AdDialogFactory;
import app.cache.model.Tagged;

/** The reward gate's ad dialog: it shows its placement's reward video and hands each result back, then dismisses. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogFragmentTest {
    private final List<AwardStatus> results = new ArrayList<>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Publishes the descriptor set that the placements are looked up in. gate_empty never gets
        // a strategy, which placementWithoutAdIsDismissedAtOnce relies on.
        MenuBuilder.getInstance().getListeners().setValue(new Tagged<>(1, null, new DescriptorSet(
                Arrays.asList(new Descriptor("gate_video", "video", "gate_video"),
                        new Descriptor("gate_empty", "video", "gate_empty")))));
        AdLoader.Companion.get().setScope(new TaskScheduler());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ADNative.setStrategy("gate_video", null);
        AdLoader.Companion.get().setScope(null);
    }

    /**
     * Depth-first search for the first TextView whose text matches; contentEquals compares against
     * any CharSequence, including styled text, and null comes back when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void rewardReachesTheCallerThenTheDialogCloses() {
        ADNative.setStrategy("gate_video", "video_kuaishou_90009001");
        // The callback records each slot's owner, its AwardStatus, in arrival order, and the later
        // list comparisons depend on that order.
        AdDialogFragment dialog = AdDialogFactory.create(new AdDialogArgs("gate_video", true, false, true), slot -> results.add(slot.getOwner()));
        dialog.show(activity.getSupportFragmentManager(), "ad");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(AwardStatus.LOADED, AwardStatus.SHOWN), results);
        assertFalse("cover hidden once the ad shows", dialog.binding.adView.isShown());

        // Clicks the TextView showing the close mark; if it is missing, find returns null and
        // performClick throws NullPointerException.
        find(activity.findViewById(android.R.id.content), "\u00d7").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(AwardStatus.LOADED, AwardStatus.SHOWN, AwardStatus.FINISH, AwardStatus.CLOSE), results);
        // Either state passes: when the looper goes idle, the dismissal may still be under way or
        // may already be done.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    @Test
    public void theDialogRestoredWithItsScreenKeepsItsPlacement() {
        ADNative.setStrategy("gate_video", "video_kuaishou_90009001");
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        AdDialogFactory.create(new AdDialogArgs("gate_video", true, false, true), slot -> results.add(slot.getOwner()))
                .show(screen.get().getSupportFragmentManager(), "ad");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog from saved state, so looking it up by the tag "ad" returns the new instance,
        // whose args must still name gate_video.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        AdDialogFragment restored = (AdDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("ad");
        assertEquals("gate_video", restored.getArgs().getPlacementId());
    }

    @Test
    public void placementWithoutAdIsDismissedAtOnce() {
        // No strategy is ever set for gate_empty, so the dialog has no ad to show and reports only
        // DISMISS.
        AdDialogFragment dialog = AdDialogFactory.create(new AdDialogArgs("gate_empty", false, false, true), slot -> results.add(slot.getOwner()));
        dialog.show(activity.getSupportFragmentManager(), "ad");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(AwardStatus.DISMISS), results);
        assertEquals(-2, dialog.getResultCode());
    }
}
