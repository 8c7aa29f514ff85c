/*
 * Checks the speed value that FanController and SettingsPresenter read from, and write back to, a
 * local WalletBackend. recordPath and uploadPath are strings from o0oo00oO.oO0oooOo, URL-encoded
 * and prefixed with a slash, and they key backend.records. awaitMain polls a condition while
 * idling the main looper, since the results arrive later. The first test reads a record, adds a
 * computed delta and checks the uploaded value; the others cover an unknown rank and no record at
 * all.
 */
package app.control.curve

import android.os.Looper
import app.backend.wallet.WalletBackend
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLEncoder

// Its own sandbox: FanController is a process-wide singleton that this test needs fresh.
@Config(instrumentedPackages = ["app.control.curve"])
@RunWith(RobolectricTestRunner::class)
class FanControllerTest {

    private lateinit var backend: WalletBackend

    // The paths the presenter reads the record from and the controller posts it to
    private val recordPath get() = path(o0oo00oO.oO0oooOo(byteArrayOf(), 213))
    private val uploadPath get() = path(o0oo00oO.oO0oooOo(ByteArray(0), 224))

    /**
     * Example: a key containing a space becomes /a+b for "a b", because URLEncoder encodes a space
     * as +.
     */
    private fun path(key: String) = "/" + URLEncoder.encode(key, "UTF-8")

    /**
     * After 5 s it gives up without failing, and the assertions that follow then report the
     * problem.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Before
    fun startBackend() {
        backend = WalletBackend.start()
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Clears the WalletBackend.SETTING system property, so it does not carry into the next
        // test.
        System.clearProperty(WalletBackend.SETTING)
    }

    @Test
    fun balanceComesFromTheBackEndAndARewardIsAddedAndUploaded() {
        backend.put(recordPath, """{"title":"0.01","summary":"90","value":"12.5","rank":3}""")
        val controller = FanController.instance

        // The first call starts the load, and its return value is ignored until speedSubject has a
        // value.
        controller.getSpeed()
        awaitMain { controller.speedSubject.value != null }
        assertEquals(12.5f, controller.getSpeed(), 0.0001f)
        // The record's title, 0.01, becomes the state's minimum.
        assertEquals(0.01f, controller.state.minValue, 0.0001f)

        // Under 40 the curve gives 400..600 points, a thousandth each in this unit
        val delta = controller.computeDelta()
        // For example, 500 points at a thousandth each give a delta of 0.5, inside the checked
        // range.
        assertTrue("delta $delta", delta in 0.4f..0.6f)

        controller.adjustSpeed(delta)
        assertEquals(12.5f + delta, controller.getSpeed(), 0.0001f)
        // The upload is waited for rather than assumed, so the record may arrive at the backend
        // after adjustSpeed returns.
        awaitMain { backend.records[uploadPath] != null }
        val uploaded = backend.records[uploadPath]!!
        // The expected text goes through formatSpeed, so the check matches the controller's own
        // formatting of 12.5 plus the delta.
        assertTrue(uploaded, uploaded.contains("\"value\":\"" + controller.formatSpeed(12.5f + delta) + "\""))
    }

    @Test
    fun anUnknownUnitFallsBackToTheDefaultUnitWithScaleOne() {
        backend.put(recordPath, """{"title":"0.01","summary":"90","value":"89.9","rank":7}""")
        // defaultMode is a FanCurve, the unit that an unknown rank such as 7 is expected to fall
        // back to.
        val presenter = SettingsPresenter().apply { defaultMode = FanCurve() }
        var loaded: Float? = null

        presenter.loadRecord { loaded = it }
        awaitMain { loaded != null }

        // An unknown rank falls back to the default unit, whose scale is 1 (not 0)
        assertEquals(1f, presenter.scale, 0f)
        assertEquals(89.9f, loaded!!, 0.0001f)
        // The minimum may equal the maximum but must not exceed it.
        assertTrue(presenter.minValue <= presenter.maxValue)
    }

    @Test
    fun withoutARecordTheBalanceStartsAtTheDefault() {
        // No record is put, so the presenter is expected to hand back defaultValue unchanged.
        val presenter = SettingsPresenter().apply { defaultValue = 8.88f }
        var loaded: Float? = null

        presenter.loadRecord { loaded = it }
        awaitMain { loaded != null }

        assertEquals(8.88f, loaded!!, 0f)
    }
}
