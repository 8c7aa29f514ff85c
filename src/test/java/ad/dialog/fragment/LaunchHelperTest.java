/*
 * Robolectric test of LaunchHelper.launchUrl with AdLoader's scope set to null. The host starts
 * AdActivity, the page is already finishing after setup, and driving it to destroy leaves exactly
 * one CLOSED status in the callback's list.
 */
package ad.dialog.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ad.AdActivity;
import app.ads.loader.AdLoader;
import app.ads.sdk.core.loader.session.model.AwardStatus;

@RunWith(RobolectricTestRunner.class)
public class LaunchHelperTest {

    @Test
    public void fullScreenAdThatCannotLoadClosesItsPageAndReportsClosed() {
        AdLoader.Companion.get().setScope(null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<AwardStatus> statuses = new ArrayList<>();

        LaunchHelper.Companion.instance().launchUrl(host, "unit", statuses::add);

        // Reads the intent the host recorded without starting anything, and AdActivity is then
        // built from that same intent so it receives whatever launchUrl put into it.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<AdActivity> page = Robolectric.buildActivity(AdActivity.class, started).setup();
        assertTrue(page.get().isFinishing());

        // The count is checked after pause, stop and destroy have run, so a second report during
        // any of them would fail the test.
        page.pause().stop().destroy();
        assertEquals(1, statuses.size());
        assertEquals(AwardStatus.CLOSED, statuses.get(0));
    }
}
