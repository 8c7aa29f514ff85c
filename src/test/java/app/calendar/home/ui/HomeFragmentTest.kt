package app.calendar.home.ui

import android.app.Application
import android.mzctswc.yxectsapple.R
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.backend.calendar.CalendarBackend
import app.cache.AppContextHolder
import app.container.FragmentContainerTitleActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.hedgehog.ratingbar.RatingBar
import com.tool.calendar.view.CSCalendarView
import host.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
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

    private fun shown(view: android.view.View, id: Int, text: String? = null): TextView? {
        if (view.id == id && view is TextView && !view.text.isNullOrEmpty() && (text == null || view.text.toString() == text)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), id, text)?.let { return it }
        return null
    }

    /** The text of a view in a row of the list, once it shows something, or the given text (the row scrolled into view). */
    private fun waitFor(page: HomeFragment, row: Int, id: Int, text: String? = null): TextView {
        repeat(300) {
            // rows above change their height as their data comes: scroll to the row again each time
            page.binding.recycleView.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // a changed row may stand twice while its change runs: take the one that shows something
            val view = shown(page.requireView(), id, text)
            if (view != null) return view
            Thread.sleep(50)
        }
        throw AssertionError("${text ?: "nothing"} not shown in ${page.resources.getResourceEntryName(id)}")
    }

    private fun dateOf(day: Calendar) = SimpleDateFormat("yyyy-MM-dd").format(day.time)

    private fun monthOf(day: Calendar) = SimpleDateFormat("yyyy年MM月").format(day.time)

    /** The month card, once it shows the day's month, after the page shows the day's almanac (its date as "yi"). */
    private fun showsDay(page: HomeFragment, day: Calendar): CSCalendarView {
        waitFor(page, 1, R.id.grid_yi, dateOf(day))
        val title = waitFor(page, 0, R.id.time_iv, monthOf(day))
        return title.parent.parent.parent as CSCalendarView
    }

    @Test
    fun showsTodayAndTheAlmanacTheServerGives() {
        backend.put("/calendar/yellow?date=${dateOf(Calendar.getInstance())}", """{"code":200,"data":{"yinli":"甲辰年冬月十六","yi":"祭祀 出行","ji":"动土"}}""")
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
    fun theMonthCardsNextArrowATappedDayAndTheTodayImageEachShowTheirDay() {
        val today = Calendar.getInstance()
        // the arrow keeps the day (or the next month's last day)
        val next = (today.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        // the grid's third row holds a day of every month in its fourth (or fifth) column
        val first = (next.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val column = if (14 + 3 - first + 1 == next.get(Calendar.DAY_OF_MONTH)) 4 else 3
        val tapped = (next.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 14 + column - first + 1) }
        for (day in listOf(today, next, tapped)) backend.put("/calendar/yellow?date=${dateOf(day)}", """{"code":200,"data":{"yi":"${dateOf(day)}"}}""")
        val page = openCalendarTab()

        showsDay(page, today).mBinding.rightImage.performClick()
        val grid = showsDay(page, next).mBinding.calendar
        val x = grid.width * (column + 0.5f) / 7
        val y = grid.height * 2.5f / 6
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            grid.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
        }
        showsDay(page, tapped).mBinding.todayImage.performClick()
        showsDay(page, today)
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
