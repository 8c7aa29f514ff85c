/*
 * Exercises the main console dialog and the row items behind it. The dialog tests open a fresh
 * activity and dialog through open(), which waits for all eighteen rows. The item tests call
 * loadValue() on a single item inside runBlocking, with the remote state, the cache flag and the
 * MMKV values set by hand. MMKV is replaced by a shadow, so key-value writes stay inside the test
 * process. reset() runs before and after each test: it clears the remote state and the cache flag,
 * turns the logger back on and destroys any activity still held.
 */
package app.props.console

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.common.base.config.StoreKeys
import app.common.base.util.kv.store.KvStore
import app.logging.AppLogger
import app.props.core.main.remote.RemoteState
import app.props.core.main.remote.RemoteStateHolder
import app.screen.lifecycle.AppState
import app.strings.cipher.core.impl.StringCipher
import com.tencent.mmkv.MMKV
import host.ShadowMMKV
import kotlinx.coroutines.runBlocking
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ConsoleFragmentTest {

    /**
     * Kept so that reset can destroy the activity of the last opened console; each open() call
     * replaces it.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    @After
    fun reset() {
        RemoteStateHolder.state = null
        // CacheState.cleared keeps its value between calls, so it is set back to null for every
        // test.
        CacheState.cleared.set(null)
        AppLogger.getInstance().enabled = true
        controller?.destroy()
        controller = null
    }

    // Shows the console as a dialog and waits (up to 20 s) until every row has its value
    private fun open(): ConsoleFragment {
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val console = ConsoleFragment()
        console.show(controller!!.get().supportFragmentManager, "console")
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // Row 3 is not required to have a value. The loop stops once there are 18 rows and
            // every other row has text.
            if (console.view != null && console.recyclerView().adapter?.itemCount == 18 &&
                (0 until 18).all { it == 3 || console.adapter.getItem(it)!!.subtitle.isNotEmpty() }) break
            Thread.sleep(20)
        }
        return console
    }

    private fun value(console: ConsoleFragment, row: Int) = console.adapter.getItem(row)!!.subtitle.toString()

    @Test
    fun theConsoleListsTheAppChannelSdkConfigCacheAndTaskRows() {
        val console = open()
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION") val info = app.packageManager.getPackageInfo(app.packageName, 0)

        assertEquals(18, console.adapter.itemCount)
        assertEquals(StringCipher.decode(byteArrayOf(), 254), console.adapter.getItem(0)!!.title)
        assertEquals(o0oo00oO.oO0oooOo(byteArrayOf(), 172), console.adapter.getItem(17)!!.title)
        // The version row joins versionName, a decoded separator, versionCode and a closing
        // bracket.
        assertEquals(info.versionName + StringCipher.decode(byteArrayOf(), 9) + info.versionCode + ")", value(console, 2))
        // The row at index 5 is expected to hold the loopback URL, a decoded text, then the same
        // host again and a closing bracket.
        assertEquals("http://127.0.0.1/" + StringCipher.decode(byteArrayOf(), 96) + "127.0.0.1)", value(console, 5))
        // no remote state: the config, error and task rows say so
        assertEquals(o0oo00oO.oO0oooOo(byteArrayOf(), 232), value(console, 8))
        assertEquals(o0oo00oO.oO0oooOo(byteArrayOf(), 190), value(console, 9))
        assertEquals(o0oo00oO.oO0oooOo(byteArrayOf(), 181), value(console, 16))
        // the log switch follows the app logger's
        assertTrue(AppState.instance.consoleLogOpen)
    }

    @Test
    fun switchingTheLogOffSetsTheAppLoggerAndTheConsoleState() {
        val console = open()
        (console.binding.getViewModel() as ConsoleViewModel).logEnabled.value = false
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(AppLogger.getInstance().enabled)
        assertFalse(AppState.instance.consoleLogOpen)
    }

    @Test
    fun tappingTheConfigRowOpensTheConfigConsole() {
        val console = open()
        // Calls the row's click handler directly with the activity and the row index instead of
        // clicking the list. The opened dialog is then looked up by a decoded tag.
        console.adapter.getItem(8)!!.onItemClick(console.requireActivity(), 8)
        shadowOf(Looper.getMainLooper()).idle()

        val page = console.requireActivity().supportFragmentManager.findFragmentByTag(o0oo00oO.oO0oooOo(byteArrayOf(), 41))
        assertTrue(page is ConsoleFragment2)
    }

    @Test
    fun theTaskRowNamesEachTasksStatusAndWhetherItRanOverTime() = runBlocking {
        val item = ConsoleFragment.TaskItem()
        // A task group whose task list is null gives the row's text for the empty case.
        RemoteStateHolder.state = RemoteState(taskGroup = RemoteState.TaskGroup(null, false))
        assertEquals(o0oo00oO.oO0oooOo(byteArrayOf(), 12), item.loadValue())

        // Stores a value under the key built from the item's callID and the task name b, for that
        // task only.
        MMKV.defaultMMKV().encode(KvStore.key(item.callID, "b"), 5000L)
        RemoteStateHolder.state = RemoteState(
            taskGroup = RemoteState.TaskGroup(
                listOf(RemoteState.Task("a", "1"), RemoteState.Task("b", "2"), RemoteState.Task("c", "x")), true
            ),
            errors = listOf("e1", "e2")
        )
        val fresh = o0oo00oO.oO0oooOo(byteArrayOf(), 121)
        // a status shows as the task gives it (the two named ones compare with hidden texts)
        assertEquals("[a:1:$fresh, b:2:${StringCipher.decode(byteArrayOf(), 10)}, c:x:$fresh]", item.loadValue())
        // The error row ends with the size of the errors list, 2 here, followed by a closing
        // bracket.
        assertEquals(StringCipher.decode(byteArrayOf(), 243) + "2]", ConsoleFragment.ErrorItem().loadValue())
    }

    @Test
    fun theCacheCountsAsClearedUnlessItWasWrittenOnAnEarlierDayAndKeepsThatForTheProcess() = runBlocking {
        val sep = StringCipher.decode(byteArrayOf(), 179)
        val item = ConsoleFragment.CacheExpiryItem()
        // 3 * 86_400_000 ms is three days before now.
        MMKV.defaultMMKV().encode(StoreKeys.cacheTimeKey(), System.currentTimeMillis() - 3 * 86_400_000L)
        assertTrue(item.loadValue().startsWith("false$sep"))

        MMKV.defaultMMKV().encode(StoreKeys.cacheTimeKey(), 0L)
        // Writing 0 does not change the result while CacheState.cleared still holds the earlier
        // value. Only after it is reset to null does the next load report true.
        assertTrue(item.loadValue().startsWith("false$sep"))
        CacheState.cleared.set(null)
        assertTrue(item.loadValue().startsWith("true$sep"))
    }

    @Test
    fun theConfigRowSaysWhenTheStateIsNotReadyAndFailsOnItsHiddenKeyOnceAConfigIsThere() = runBlocking {
        val item = ConsoleFragment.RemoteConfigItem()
        // A RemoteState with default values gives the text for a state that is not ready.
        RemoteStateHolder.state = RemoteState()
        assertEquals(o0oo00oO.oO0oooOo(byteArrayOf(), 126), item.loadValue())

        // the row unwinds its key from an empty array in place: left as it is
        RemoteStateHolder.state = RemoteState(config = RemoteState.Config(), initialized = true)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { runBlocking { item.loadValue() } }
        Unit
    }
}
