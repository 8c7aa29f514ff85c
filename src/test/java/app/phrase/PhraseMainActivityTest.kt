/*
 * Opens PhraseMainActivity as the app does and plays the idiom game through its NewPhraseFragment.
 * setUp writes the same 256-word phrase database, registers the phrase route group and a
 * PathReplaceService so that ARouter reaches the fragment's route, and stores fresh settings and
 * session records. RxJava's computation scheduler becomes a TestScheduler, so dialog countdowns
 * move only when a test advances it; tearDown restores the default. until pumps the main looper in
 * real time, sleeping between rounds, so that results from other threads can arrive. The tests
 * cover the rendered grid, a right answer, a wrong answer and the day's reward reset.
 */
package app.phrase

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import app.award.dialog.AwardSuccessDialog
import app.award.dialog.WrongTipsDialogFragment
import app.cache.entry.CacheStats
import app.cache.entry.VersionStamp
import app.data.storage.impl.PhraseImpl
import app.data.storage.impl.PreferencesImpl
import app.phrase.viewmodel.NewPhraseFragment
import app.util.ByteDecoder
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import game.phrase.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Leads the game page's hidden route to the idiom fragment's route (ARouter asks it before every build). */
class PhrasePathReplace : PathReplaceService {
    override fun init(context: Context?) {}
    /**
     * Paths that start with a slash pass through unchanged; any other path becomes /phrase/new.
     */
    override fun forString(path: String): String = if (path.startsWith("/")) path else "/phrase/new"
    override fun forUri(uri: Uri) = uri
}

/** The idiom game's page, opened as its activity opens it: the grid from the phrase database, answers, counts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class PhraseMainActivityTest {
    private val letters = listOf("A", "B", "C", "D")
    /**
     * Seeds the settings and session records before the page opens, and reads back the counts the
     * page saves.
     */
    private val store = PreferencesImpl()
    /**
     * Time on this scheduler moves only through advanceTimeBy.
     */
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        // Installed before the page is built, so every interval the page creates on the
        // computation scheduler runs on clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // the run ships the phrase database (its schema statements are hidden strings): every four-letter word over A..D
        val app = RuntimeEnvironment.getApplication()
        val file = app.getDatabasePath(PhraseImpl.DATABASE)
        file.parentFile!!.mkdirs()
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        db.execSQL("CREATE TABLE entry (timestamp INTEGER NOT NULL PRIMARY KEY, title TEXT NOT NULL, summary TEXT NOT NULL, "
            + "source TEXT NOT NULL, author TEXT NOT NULL, category TEXT NOT NULL, url TEXT)")
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
        db.execSQL("INSERT INTO room_master_table (id, identity_hash) VALUES (42, ?)", arrayOf(ByteDecoder.decode(byteArrayOf(), 10)))
        var id = 0L
        for (a in letters) for (b in letters) for (c in letters) for (d in letters) {
            db.execSQL("INSERT INTO entry VALUES (?, ?, ?, ?, ?, ?, NULL)", arrayOf(id++, a + b + c + d, a, b, c, d))
        }
        db.version = 1
        db.close()

        ARouter.init(app)
        // The ARouter group class generated for the phrase group, loaded by name and added by
        // hand.
        val table = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$phrase")
        ARouter.getInstance().addRouteGroup(table.getDeclaredConstructor().newInstance() as IRouteGroup)
        // A provider route for the replace service, with no parameter types, priority -1 and extra
        // 0.
        val replace = RouteMeta.build(RouteType.PROVIDER, PhrasePathReplace::class.java, "/given/replace", "given", null, -1, 0)
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas -> atlas["/given/replace"] = replace })
        // ARouter looks up a PathReplaceService by its interface name in Warehouse's providers
        // index, so the meta is placed there through reflection, and forString is then consulted
        // on builds.
        val index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex")
            .apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        (index as MutableMap<String, RouteMeta>)[PathReplaceService::class.java.name] = replace
        // Fresh records, so each test starts from the defaults whatever an earlier test saved.
        store.saveSettings(VersionStamp())
        store.saveSession(CacheStats())
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun until(condition: () -> Boolean) {
        // A 20-second real-time limit; once it passes, check throws IllegalStateException with
        // "timed out", so the test fails instead of hanging.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round gives 10 ms of looper time and 10 ms of real sleep, so both posted
            // messages and other threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun open(): NewPhraseFragment {
        val activity = Robolectric.buildActivity(PhraseMainActivity::class.java).setup().get()
        // The fragment arrives only after routing, so the activity may hold none right after
        // setup.
        until { activity.supportFragmentManager.fragments.isNotEmpty() }
        val page = activity.supportFragmentManager.fragments.single() as NewPhraseFragment
        // The page is ready once all four options are laid out and remainingCount has left
        // Int.MAX_VALUE, which this check treats as not yet loaded.
        until { page.binding.answerRecycler.childCount == 4 && page.remainingCount != Int.MAX_VALUE }
        return page
    }

    private fun answer(page: NewPhraseFragment, right: Boolean) {
        val title = page.viewModel.phrasesLive.value!!.title
        val options = page.viewModel.phrasesLive.value!!.columns
        // Takes the first option whose match with the title equals right: the answer itself when
        // right is true, otherwise the first other label.
        val position = options.indexOfFirst { (it.label == title) == right }
        page.binding.answerRecycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Dialogs are added to the activity's fragment manager, alongside the game fragment.
     */
    private fun dialogs(page: NewPhraseFragment) = page.requireActivity().supportFragmentManager.fragments

    @Test
    fun theRoutedPageShowsTheGridFromTheDatabaseWithItsFourOptions() {
        val page = open()
        val grid = page.viewModel.phrasesLive.value!!
        // Waits until all 16 cells are bound before reading them by adapter position.
        until { page.binding.recycler.childCount == 16 }
        for (i in 0 until 16) {
            val cell = page.binding.recycler.findViewHolderForAdapterPosition(i)!!.itemView
            val text = cell.findViewById<TextView>(R.id.item_phrase_tv)
            // Empty cells and the bold answer cell are skipped; only plain cells are compared with
            // their text.
            if (grid.rows[i].text != null && !grid.rows[i].bold) assertEquals(grid.rows[i].text, text.text.toString())
        }
        val labels = (0 until 4).map {
            page.binding.answerRecycler.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<TextView>(R.id.item_phrase_answer_tv).text.toString()
        }
        assertTrue(grid.title in labels)
    }

    @Test
    fun aRightAnswerFillsTheCellCountsUpAndShowsTheAwardDialogWhoseCloseBringsTheNextGrid() {
        val page = open()
        val grid = page.viewModel.phrasesLive.value!!
        answer(page, right = true)
        until { dialogs(page).any { it is AwardSuccessDialog } }
        // The answer cell's link now holds the title, and both stored counters have risen to 1.
        assertEquals(grid.title, grid.rows[grid.height * 4 + grid.width].link)
        assertEquals(1, store.loadSettings().minor)
        assertEquals(1, store.loadSession().hitCount)
        // In the wrong-answer test the count stays at 5, so a right answer takes one from
        // remainingCount.
        assertEquals(4, page.remainingCount)

        // Four seconds on clock finish the award dialog's countdown, so its close button can be
        // used.
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        (dialogs(page).first { it is AwardSuccessDialog } as AwardSuccessDialog).binding.closeButton.performClick()
        // Closing the dialog brings a new grid object and a tick count of 1.
        until { page.viewModel.tickCount.value == 1 && page.viewModel.phrasesLive.value !== grid }
    }

    @Test
    fun aWrongAnswerEmptiesTheCellAgainAndShowsTheTipsDialog() {
        val page = open()
        val grid = page.viewModel.phrasesLive.value!!
        answer(page, right = false)
        until { dialogs(page).any { it is WrongTipsDialogFragment } }
        // The cell's link is cleared again and minor stays at 0.
        assertNull(grid.rows[grid.height * 4 + grid.width].link)
        assertEquals(0, store.loadSettings().minor)
        assertEquals(5, page.remainingCount)
    }

    @Test
    fun whenTheDaysRewardsAreUsedTheirLabelResetsTheCount() {
        // An evictionCount of 5 makes the page open with 0 remaining; a click on the label must
        // set remainingCount back to 5 and the stored count to 0.
        store.saveSession(CacheStats(evictionCount = 5))
        val page = open()
        assertEquals(0, page.remainingCount)
        page.binding.dayRewardRemainingCountTv.performClick()
        until { page.remainingCount == 5 }
        assertEquals(0, store.loadSession().evictionCount)
    }
}
