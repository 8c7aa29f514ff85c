/*
 * Checks that WidgetDatabase.getInstance returns the same object whether it is given the
 * application or its applicationContext.
 */
package app.database2

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetDatabaseTest {

    @Test
    fun everyCallerGetsTheOneDatabase() {
        val app = RuntimeEnvironment.getApplication()

        assertSame(WidgetDatabase.getInstance(app), WidgetDatabase.getInstance(app.applicationContext))
    }
}
