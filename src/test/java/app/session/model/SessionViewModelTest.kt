/*
 * Exercises SessionViewModel through its SessionResponseConsumer and SessionErrorConsumer
 * callbacks and its saveUser call. Replies are fed as Gson JSON of a round built by round(), and
 * idle() drains the main looper so values posted to userLiveData and retryDelayLiveData can be
 * read. The last test starts a local WalletBackend and polls its records for up to five seconds,
 * since the save completes apart from the test's own steps. Afterwards it stops the backend and
 * clears its system property.
 */
package app.session.model

import android.os.Looper
import app.backend.wallet.WalletBackend
import app.session.data.UserData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** The lottery round of the day: read from the server's reply, reset on a new day, saved to the server. */
@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    /**
     * One day in milliseconds, used to date a round to yesterday.
     */
    private val day = 24L * 60 * 60 * 1000

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The 21 at the end shows up as the retry delay when a round is kept, and the 30 as the retry
     * delay after a reset.
     */
    private fun round(time: Long) = UserData(
        true, 4, 30, time,
        listOf(UserData.Item(1, 5, 5, true), UserData.Item(5, 5, 10, false), UserData.Item(10, 5, 15, false)), 21
    )

    @Test
    fun aRoundOfTodayIsKeptAndOneOfAnotherDayIsResetToTheStagePacketsAt5_10_15() {
        val model = SessionViewModel()
        val today = round(System.currentTimeMillis())

        SessionResponseConsumer<String>(model).accept(Gson().toJson(today))
        idle()
        assertEquals(today, model.userLiveData.value)
        assertEquals(21, model.retryDelayLiveData.value)

        // Yesterday's time makes the model build a fresh round: targets 5, 10, 15 with rewards 1,
        // 5, 10, nothing finished and no progress.
        SessionResponseConsumer<String>(model).accept(Gson().toJson(round(System.currentTimeMillis() - day)))
        idle()
        val reset = model.userLiveData.value!!
        assertEquals(listOf(5, 10, 15), reset.items.map { it.target })
        assertEquals(listOf(1, 5, 10), reset.items.map { it.reward })
        assertTrue(reset.items.none { it.finished || it.progress > 0 })
        assertEquals(30, model.retryDelayLiveData.value)
    }

    @Test
    fun noRecordOrAFailedRequestStartsFromTheDefaultRound() {
        val model = SessionViewModel()
        // An empty reply is treated as no record and yields defaultUser().
        SessionResponseConsumer<String>(model).accept("")
        idle()
        assertEquals(model.defaultUser(), model.userLiveData.value)

        model.userLiveData.value = round(System.currentTimeMillis())
        // The round set just before is replaced by the default, so a failure does not keep the
        // last value.
        SessionErrorConsumer<String>(model).accept(IOException("offline"))
        idle()
        assertEquals(model.defaultUser(), model.userLiveData.value)
    }

    @Test
    fun aSavedRoundIsPostedToTheBackEnd() {
        val backend = WalletBackend.start()
        try {
            val today = round(System.currentTimeMillis())
            SessionViewModel().saveUser(today)
            val deadline = System.currentTimeMillis() + 5000
            // Polling against a deadline ends as soon as the backend holds one record, and gives
            // up after 5 s.
            while (backend.records.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(today, Gson().fromJson(backend.records.values.single(), UserData::class.java))
        } finally {
            backend.stop()
            // The property is cleared in finally so later tests do not see this backend's setting.
            System.clearProperty(WalletBackend.SETTING)
        }
    }
}
