/*
 * Walks the start chain's permission step through its dialogs on a FragmentActivity, with MMKV
 * started in setUp. openWelcome asks PermissionHelper for the request fragment, waits until the
 * permission dialog is resumed and shows its agreement text, then taps later and waits for the
 * welcome dialog. The first two tests tap one of its buttons and check what is stored, which
 * dialogs are shown and what the step's callback put in results. A third test checks that the
 * formatter turns policy names in a sentence into clickable spans.
 */
package app.agreement.text

import android.os.Looper
import android.text.style.ClickableSpan
import androidx.fragment.app.FragmentActivity
import app.codec.ByteDecoder
import app.lifecycle.view.PermissionHelper
import app.tools.common.launch.startup.StartupInitializer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shared.util.text.codec.StringCodec
import java.time.Duration

/**
 * The start chain's welcome: "later" on the permission dialog shows the agreement dialog; agree stores the
 * agreement and asks for the permissions again, disagree ends the step with false.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeDialogTest {

    private lateinit var activity: FragmentActivity
    private val results = ArrayList<Boolean>()

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKV.disableProcessModeChecker()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    // Runs the main looper until the condition holds, at most 20 s of looper time
    private fun <T : Any> waitFor(what: () -> T?): T {
        // Each round checks first and only then advances the looper, so a condition already met
        // costs no looper time. After 200 rounds, one last check decides between returning and
        // throwing.
        repeat(200) {
            what()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return what() ?: throw AssertionError("condition not met")
    }

    private inline fun <reified T> shown(): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun openWelcome(): WelcomeDialog {
        PermissionHelper.showRequestFragment(activity) { results.add(it) }
        // Waiting for isResumed rather than mere presence lets the binding's views be read right
        // after.
        val permission = waitFor { shown<WelcomePermissionDialog>()?.takeIf { it.isResumed } }
        // the agreement text of the dialog's view model shows
        assertEquals(activity.getString(app.open.feature.R.string.open_welcome_continue_hint2),
            waitFor { permission.binding.agreementTextView.text.takeIf { it.isNotEmpty() } }.toString())
        permission.binding.laterButton.performClick()
        val welcome = waitFor { shown<WelcomeDialog>()?.takeIf { it.isResumed } }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        return welcome
    }

    @Test
    fun agreeStoresTheAgreementAndAsksForThePermissionsAgain() {
        val welcome = openWelcome()

        welcome.binding.btnAgree.performClick()

        waitFor { shown<WelcomePermissionDialog>() }
        assertEquals(null, shown<WelcomeDialog>())
        val key = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 201)
        // The value is read back under the key returned by the decoder call above, and any
        // positive long shows that agree wrote it. results stays empty because the step goes on to
        // the permission dialog again instead of ending.
        assertTrue(MMKV.defaultMMKV().decodeLong(key, 0L) > 0L)
        assertTrue(StartupInitializer.isInitialized)
        assertEquals(emptyList<Boolean>(), results)
    }

    @Test
    fun disagreeEndsTheStep() {
        openWelcome().binding.btnDisagree.performClick()

        waitFor { results.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(false), results)
        assertEquals(null, shown<WelcomeDialog>())
        assertEquals(null, shown<WelcomePermissionDialog>())
    }

    @Test
    fun policyNamesBecomeLinks() {
        val first = StringCodec.decode(byteArrayOf(), 141)
        val second = ByteDecoder.decode(byteArrayOf(), 18)
        val formatter = AgreementSpanFormatter()

        val text = formatter.format("read " + first + " and " + second)
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        // Spans are sorted by their start. "read " puts the first name at 5, and " and " adds five
        // more after it, so the second name starts at 10 plus the first name's length. A sentence
        // naming neither gets no span.
        assertEquals(listOf(5, 10 + first.length), spans.map { text.getSpanStart(it) })
        assertEquals(0, formatter.format("no policy named").getSpans(0, 15, ClickableSpan::class.java).size)
    }
}
