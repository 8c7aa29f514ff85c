package app.calendar.home.ui

import android.app.Application
import android.mzctswc.yxectsapple.R
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.backend.calendar.CalendarBackend
import app.cache.AppContextHolder
import app.container.FragmentContainerTitleActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.hedgehog.ratingbar.RatingBar
import host.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

// The app's start (host.AppRunner): its SDK start installs the app info that the page's requests carry
@RunWith(AppRunner::class)
class HomeFragmentTest {

    private lateinit var backend: CalendarBackend

    @Before
    fun setUp() {
        backend = CalendarBackend.start()
        AppContextHolder.application = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = backend.stop()

    private fun openCalendarTab(): HomeFragment {
        val app: Application = RuntimeEnvironment.getApplication()
        // ARouter's own scan registers the route tables, as at the app's start
        ARouter.init(app)
        // The calendar tab's route gives the page, as the tab does
        val page = ARouter.getInstance().build("/calendar/home/fragment").navigation(app) as HomeFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun shown(view: android.view.View, id: Int): TextView? {
        if (view.id == id && view is TextView && !view.text.isNullOrEmpty()) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), id)?.let { return it }
        return null
    }

    /** The text of a view in a row of the list, once it shows something (the row scrolled into view). */
    private fun waitFor(page: HomeFragment, row: Int, id: Int): TextView {
        repeat(300) {
            // rows above change their height as their data comes: scroll to the row again each time
            page.binding.recycleView.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // a changed row may stand twice while its change runs: take the one that shows something
            val view = shown(page.requireView(), id)
            if (view != null) return view
            Thread.sleep(50)
        }
        throw AssertionError("nothing shown in ${page.resources.getResourceEntryName(id)}")
    }

    @Test
    fun showsTodayAndTheAlmanacTheServerGives() {
        backend.put("/calendar/yellow", """{"code":200,"data":{"yinli":"甲辰年冬月十六","yi":"祭祀 出行","ji":"动土"}}""")
        backend.put("/calendar/luck", """{"code":200,"data":{"date":"20261216","all":"80","love":"60","money":"40","work":"100","number":"7","color":"红色"}}""")
        backend.put("/calendar/knowledge", """{"code":200,"data":{"tips":["冬至饺子夏至面"]}}""")
        val page = openCalendarTab()

        val today = Calendar.getInstance()
        val month = today.get(Calendar.MONTH) + 1
        val expected = "${today.get(Calendar.YEAR)}年" + (if (month < 10) "0$month" else "$month") + "月"
        assertEquals(expected, waitFor(page, 0, R.id.time_iv).text.toString())

        assertEquals("农历 冬月十六", waitFor(page, 1, R.id.yellow_time_tv).text.toString())
        assertEquals("祭祀 出行", waitFor(page, 1, R.id.grid_yi).text.toString())
        assertEquals("动土", waitFor(page, 1, R.id.grid_ji).text.toString())
        assertEquals("冬至饺子夏至面", waitFor(page, 3, R.id.tv_knowledge_tip).text.toString())
        // The sign line splits after its three-character name; each score has its own bar
        assertEquals("水瓶座", waitFor(page, 2, R.id.tv_main_star_name).text.toString())
        assertEquals("1月20日~2月18日", waitFor(page, 2, R.id.tv_main_star_date).text.toString())
        assertEquals("7", waitFor(page, 2, R.id.tv_star_luck_number).text.toString())
        val bars = listOf(R.id.rb_synthetic, R.id.rb_love, R.id.rb_wealth, R.id.rb_business)
            .map { page.requireView().findViewById<RatingBar>(it).star }
        assertEquals(listOf(4, 3, 2, 5), bars)
    }

    @Test
    fun theSettingButtonOpensTheAboutPageInTheTitledContainer() {
        val page = openCalendarTab()
        page.binding.toolbarSetting.performClick()

        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(FragmentContainerTitleActivity::class.java.name, started.component!!.className)
        val extras = started.extras!!
        assertEquals(listOf("/open/fragment/about"), extras.keySet().mapNotNull { extras.get(it) as? String })
    }
}
