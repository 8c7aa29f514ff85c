package app.props.console

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cache.pagekey.NewsConfig
import app.config.core.ConfigBundle
import app.config.sign.request.ApiResponse
import app.core.data.prefs.store.flags.FlagReader
import app.props.region.Regions
import app.safe.data.api.AppConfigManager
import app.strings.codec.bytes.decoder.ByteValueDecoder
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stringcodec.text.util.StringDecoderUtil
import timesync.TimeSyncKeys

@RunWith(RobolectricTestRunner::class)
class ConsoleFragment2Test {

    @After
    fun tearDown() {
        AppConfigManager.getInstance().configState = null
    }

    // Shows the console as a dialog and waits (up to 20 s) until every row has its value
    private fun open(): ConsoleFragment2 {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val console = ConsoleFragment2()
        console.show(activity.supportFragmentManager, "console")
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val adapter = if (console.isAdded && console.view != null) console.getRecyclerView().adapter else null
            if (adapter != null && adapter.itemCount == 3 &&
                (0 until 3).all { console.adapter.getItem(it)!!.subtitle.isNotEmpty() }) break
            Thread.sleep(20)
        }
        return console
    }

    private fun rows(console: ConsoleFragment2): List<Pair<String, String>> =
        (0 until console.adapter.itemCount).map { i ->
            val item = console.adapter.getItem(i)!!
            item.title.toString() to item.subtitle.toString()
        }

    @Test
    fun theConsoleListsTheRegionTheConfigTextAndTheConfigValues() {
        val info = Gson().fromJson("{\"text\":\"news on\"}", NewsConfig::class.java)
        AppConfigManager.getInstance().configState =
            ApiResponse(data = ConfigBundle().apply { infoRef = info; params = mapOf("k" to "v") })

        val console = open()

        assertEquals(
            listOf(
                StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 42) to Regions.current(),
                ByteValueDecoder.decode(byteArrayOf(), 47) to "news on",
                StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 156) to "{k=v}"
            ),
            rows(console)
        )
        // the list shows the rows: each row's title and value
        val list = console.getRecyclerView()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val first = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("news on", first.findViewById<TextView>(android.mzctswc.yxectsapple.R.id.subtitle).text.toString())
    }

    // The console is a dialog 48 dp narrower than the screen and 85 % of its height
    @Test
    fun theConsoleDialogSpansTheScreenLessItsMargin() {
        val window = open().dialog!!.window!!.attributes
        val metrics = android.content.res.Resources.getSystem().displayMetrics
        assertEquals(metrics.widthPixels - (48 * RuntimeEnvironment.getApplication().resources.displayMetrics.density + 0.5f).toInt(), window.width)
        assertEquals((0.85f * metrics.heightPixels).toInt(), window.height)
    }

    @Test
    fun withoutAConfigEachRowSaysSoAndWithoutItsPartTheRowSaysThat() {
        val none = ByteValueDecoder.decode(byteArrayOf(), 7)
        assertEquals(listOf(none, none, none), rows(open()).map { it.second })

        AppConfigManager.getInstance().configState = ApiResponse(data = ConfigBundle())
        val noPart = StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 74)
        assertEquals(listOf(noPart, noPart, noPart), rows(open()).map { it.second })
    }

    @Test
    fun theCheckBoxKeepsTheTimeSyncFlagForTheNextConsole() {
        val console = open()
        assertFalse(console.binding.checkBox.isChecked)

        console.binding.checkBox.performClick()

        assertTrue(FlagReader.read(TimeSyncKeys.SUFFIX, false))
        assertTrue(open().binding.checkBox.isChecked)
    }
}
