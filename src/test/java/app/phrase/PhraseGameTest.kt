/*
 * Before each test, a SQLite file is written at PhraseImpl.DATABASE holding 256 rows, one for each
 * four-letter word over A..D, so the repository and the view model read a known set of idioms. The
 * first test checks the 4×4 grid from getPhraseData: the header idiom runs down column width, the
 * footer idiom runs along row height, and they cross on the answer cell. The second drives
 * PhraseViewModel through onProgress with isRunning on and then off, and checks the state code and
 * the tick count after looper time passes.
 */
package app.phrase

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import app.data.storage.impl.PhraseImpl
import app.phrase.module.data.repository.getPhraseData
import app.phrase.repository.coroutine.TabConfig
import app.phrase.viewmodel.PhraseViewModel
import app.util.ByteDecoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The phrase game's grid, built from the idioms of the phrase database that the run supplies, and its count of answers. */
@RunWith(RobolectricTestRunner::class)
class PhraseGameTest {
    /**
     * 4^4 = 256 words, and each word is also split into its four letters for the summary, source,
     * author and category columns.
     */
    private val letters = listOf("A", "B", "C", "D")

    // The schema statements of PhraseDatabase_Impl are hidden strings, so the run ships the database file: version 1,
    // the entry table and Room's identity row; its idioms are every four-character word over A..D.
    @Before
    fun supplyThePhrases() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath(PhraseImpl.DATABASE)
        file.parentFile!!.mkdirs()
        // The file is written directly, so it already exists before Room first opens it.
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        db.execSQL("CREATE TABLE entry (timestamp INTEGER NOT NULL PRIMARY KEY, title TEXT NOT NULL, summary TEXT NOT NULL, "
            + "source TEXT NOT NULL, author TEXT NOT NULL, category TEXT NOT NULL, url TEXT)")
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
        // 42 is the fixed id under which Room keeps its identity hash; the stored value must match
        // what the database implementation expects.
        db.execSQL("INSERT INTO room_master_table (id, identity_hash) VALUES (42, ?)", arrayOf(ByteDecoder.decode(byteArrayOf(), 10)))
        var id = 0L
        for (a in letters) for (b in letters) for (c in letters) for (d in letters) {
            // For example, the row for ABCD holds its id as timestamp, then title ABCD, then A, B,
            // C and D, with url NULL; ids run from 0 to 255.
            db.execSQL("INSERT INTO entry VALUES (?, ?, ?, ?, ?, ?, NULL)", arrayOf(id++, a + b + c + d, a, b, c, d))
        }
        // The user version that Room compares with its declared version when it opens the file.
        db.version = 1
        db.close()
    }

    @Test
    fun theGridCrossesTwoIdiomsOnTheAnswerAndOffersItAmongThreeOtherCharacters() {
        val page = runBlocking { TabConfig().getPhraseData() }
        val row = page.height
        val column = page.width

        // A 4×4 grid stored row by row, so the cell at row r and column c is rows[r * 4 + c].
        assertEquals(16, page.rows.size)
        assertEquals(page.header.title[row].toString(), page.title)
        assertEquals(page.footer.title[column].toString(), page.title)
        assertNotEquals(page.header.title, page.footer.title)
        // Example with row 1 and column 2: rows 2, 6, 10 and 14 hold the header idiom, and rows 4
        // to 7 hold the footer idiom, with rows[6] holding the answer.
        for (i in 0 until 4) {
            assertEquals(page.header.title[i].toString(), page.rows[i * 4 + column].text)
            assertEquals(if (i == column) page.title else page.footer.title[i].toString(), page.rows[row * 4 + i].text)
        }
        assertTrue(page.rows[row * 4 + column].bold)
        assertEquals(1, page.rows.count { it.bold })
        // Only the 4 + 4 − 1 = 7 cells of the two crossing idioms carry text, leaving 9 of the 16
        // empty.
        assertEquals(9, page.rows.count { it.text == null })

        val options = page.columns.map { it.label }
        // Four distinct labels, one of which is the answer.
        assertEquals(4, options.toSet().size)
        assertTrue(page.title in options)
    }

    @Test
    fun theModelLoadsAGridAndARightAnswerWhileRunningCountsAndLoadsTheNext() {
        val model = PhraseViewModel()
        // The constructor starts loading, and idling the main looper lets the first grid reach
        // phrasesLive.
        shadowOf(Looper.getMainLooper()).idle()
        val first = model.phrasesLive.value!!
        assertEquals(first.title, model.findCurrentItem()!!.label)
        assertEquals(0, model.tickCount.value)

        model.isRunning = true
        // While running, a progress call sets state 1, and after 300 ms of looper time it adds one
        // tick.
        model.onProgress(12f)
        assertEquals(1, model.stateCodeLive.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(1, model.tickCount.value)

        model.isRunning = false
        // When not running, the same call ends in state 2 and the tick count stays at 1.
        model.onProgress(12f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(2, model.stateCodeLive.value)
        assertEquals(1, model.tickCount.value)
    }
}
