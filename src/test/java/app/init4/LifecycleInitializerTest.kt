package app.init4

import android.app.Activity
import app.init.module.ModuleInitializers
import app.screen.lifecycle.ActivityTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LifecycleInitializerTest {

    @Test
    fun startRegistersTheActivityTracker() {
        val app = RuntimeEnvironment.getApplication()
        // androidx.startup runs its module step once a process (its singleton outlives a Robolectric test):
        // run this start's module step as it does
        ModuleInitializers().create(app)
        val tracker = ActivityTracker.instance
        tracker.hasResumed.value = false

        Robolectric.buildActivity(Activity::class.java).setup()

        assertEquals(true, tracker.hasResumed.value)
    }
}
