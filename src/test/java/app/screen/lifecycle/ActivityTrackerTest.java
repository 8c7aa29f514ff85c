/*
 * Checks that ActivityTracker's hasResumed value follows one Robolectric activity. The tracker's
 * inner LifecycleCallbacks is registered on the test application before the activity is built, so
 * the resume in setup() is seen and sets the value true, and pause() then sets it false.
 */
package app.screen.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void reportsWhetherAnActivityIsInFront() {
        ActivityTracker tracker = new ActivityTracker();
        // Registering after buildActivity would miss the resume, and the first assertion would
        // fail.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker.new LifecycleCallbacks());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(tracker.getHasResumed().getValue());

        controller.pause();
        assertFalse(tracker.getHasResumed().getValue());
    }
}
