package app.props.console

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WbVerConsoleFragmentTest {

    // A project's row shows what follows the first dash of its name (its version); the rest, nothing more
    @Test
    fun aProjectRowShowsThePartAfterTheFirstDashOnce() = runBlocking {
        val row = WbVerConsoleFragment.DashSplitter("web-2.3-beta")
        assertEquals("web-2.3-beta", row.text)
        assertEquals("2.3-beta", row.nextSegment())
        assertEquals("web", row.input)
        assertEquals("", row.nextSegment())

        assertEquals("", WbVerConsoleFragment.DashSplitter("web").nextSegment())
    }
}
