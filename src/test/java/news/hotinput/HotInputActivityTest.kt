/*
 * Tests HotInputActivity's search, save and back actions. Each test opens the page with a word in
 * the extra keyed by StringDecoderUtil entry 189. signIn puts ShareParams with app id "app" into
 * Session's waiters, which the search needs, and tearDown clears them again. The widget state is
 * reset to a fresh ImageConfig before each test, so the save test reads only its own title.
 */
package news.hotinput

import android.content.Intent
import android.view.inputmethod.EditorInfo
import app.cache.AppContextHolder
import app.cache.model.Tagged
import app.image.config.ImageConfig
import app.news.web.NewsDetailActivity
import app.request.handler.Session
import com.google.gson.Gson
import core.module.news.hot.databinding.HotInputBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import share.model.ShareParams
import support.strings.codec.util.StringDecoderUtil
import telrinex.ui.provider.WidgetProvider

@RunWith(RobolectricTestRunner::class)
class HotInputActivityTest {

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        WidgetProvider.stateRef.set(ImageConfig())
    }

    @After
    fun tearDown() {
        Session.instance.waiters.value = null
    }

    /**
     * The app identity is parsed from JSON with Gson; its appid "app" is what the search URL
     * starts with in the first test.
     */
    private fun signIn() {
        Session.instance.waiters.value = Tagged(0, null, ShareParams("app").apply {
            appIdentity = Gson().fromJson("{\"appid\":\"app\"}", ShareParams.AppIdentity::class.java)
        })
    }

    // the word arrives under the key the page reads it from
    private fun open(word: String): HotInputActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HotInputActivity::class.java)
            .putExtra(StringDecoderUtil.decode(byteArrayOf(), 189), word)
        return Robolectric.buildActivity(HotInputActivity::class.java, intent).setup().get()
    }

    /**
     * Casts the activity's binding to HotInputBinding to reach its views by name.
     */
    private val HotInputActivity.input get() = (binding as HotInputBinding)

    @Test
    fun searchingTheWordOpensTheDetailPageOnItsSearchAddress() {
        signIn()
        val activity = open("news")
        assertEquals("news", activity.input.editText.text.toString())

        // IME_ACTION_SEARCH runs the same path as the keyboard's search key.
        activity.input.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, started.component!!.className)
        // The URL extra is keyed by entry 200 of
        // oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO. The URL starts with the app id
        // and ends with the word, e.g. "app…news".
        val url = started.getStringExtra(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 200))!!
        assertTrue(url.startsWith("app") && url.endsWith("news"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutTheSessionsSearchAddressTheSearchIsRefusedAndThePageStays() {
        val activity = open("news")

        activity.input.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // Without signIn, the page shows the toast text of ByteDecoder entry 185, starts nothing
        // and stays open.
        assertEquals(core.strings.codec.bytes.impl.ByteDecoder.decode(byteArrayOf(), 185), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun savingKeepsTheWordForTheWidgetAndBackClosesWithoutSearching() {
        val saving = open("")
        saving.input.editText.setText("my word")
        saving.input.saveButton.performClick()
        assertEquals("my word", WidgetProvider.getState().title)
        assertTrue(saving.isFinishing)

        // Signed in here so that back is shown to start nothing even when a search could run.
        signIn()
        val leaving = open("other")
        leaving.input.backButton.performClick()
        assertNull(shadowOf(leaving).nextStartedActivity)
        assertTrue(leaving.isFinishing)
        // Leaving by back does not overwrite the title saved by the first page.
        assertEquals("my word", WidgetProvider.getState().title)
    }
}
