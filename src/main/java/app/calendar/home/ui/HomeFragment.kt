/*
 * The calendar tab shows five list rows whose objects stay in place. A load stores its answer in a
 * row's owner and redraws only that row's position. Each emission of the day's time entry sets the
 * calendar row and calls loadData, and a pull to refresh calls it as well. loadData runs the
 * almanac, luck and knowledge requests one after another in a coroutine tied to the view's
 * lifecycle, then stops the refresh spinner.
 */
package app.calendar.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.almanac.Almanac
import app.almanac.TypedValue2
import app.almanac.model.KnowledgeEntity
import app.calendar.network.repo.impl.ApiResult
import app.calendar.network.repo.impl.CalendarDataSource
import app.calendar.network.repo.impl.CalendarImpl
import app.calendar.ui.binding.MainCalendarLayoutBinding
import app.cache.xlog.BaiduSource
import com.alibaba.android.arouter.facade.annotation.Route
import com.tool.calendar.widget.PullCoverLayout
import kotlinx.coroutines.launch

/**
 * The calendar tab: today's month, the day's almanac, the sign's luck, knowledge tips and an ad,
 * as rows of HomeMultiAdapter; the setting button opens the about page.
 */
@Route(path = "/calendar/home/fragment")
class HomeFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainCalendarLayoutBinding

    /**
     * Each fragment instance makes its own CalendarImpl, and all three requests go through it.
     */
    private val dataSource: CalendarDataSource = CalendarImpl()

    private lateinit var adapter: HomeMultiAdapter

    // rows by type: 0 calendar, 1 almanac, 2 horoscope, 4 knowledge tips, 3 ad
    private val calendarRow = TypedValue2(0)
    private val almanacRow = TypedValue2(1)
    private val luckRow = TypedValue2(2)
    private val knowledgeRow = TypedValue2(4)
    private val adRow = TypedValue2(3, "title_msg")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainCalendarLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarSetting.setOnClickListener(AboutClickListener(this))
        binding.coverLayout.setOnClickListener(CoverNormalClickListener(this))
        adapter = HomeMultiAdapter(viewLifecycleOwner)
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter
        // The list order fixes the positions passed to notifyItemChanged below: calendar 0,
        // almanac 1, luck 2, knowledge 3, ad 4. The knowledge and ad rows' type numbers therefore
        // differ from their positions.
        adapter.setList(listOf(calendarRow, almanacRow, luckRow, knowledgeRow, adRow))
        Almanac.timeEntries.observe(viewLifecycleOwner) {
            calendarRow.owner = it
            adapter.notifyItemChanged(0)
            // the day's almanac and luck, at the start and for each day the month card selects
            loadData()
        }
        binding.refreshing.setOnRefreshListener { loadData() }
    }

    private fun loadData() {
        // Without a day entry there is no date to request, so nothing loads and the coroutine is
        // not started.
        val today = Almanac.timeEntries.value ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends until this flow completes, so the luck request starts only after
            // the almanac flow ends. An Error is only logged, and row 1 keeps whatever data it
            // had.
            dataSource.getYellowCalendarData(today.formatDate()).collect {
                if (it is ApiResult.Success) {
                    almanacRow.owner = it.data
                    adapter.notifyItemChanged(1)
                } else if (it is ApiResult.Error) {
                    BaiduSource.log("almanac-->${it.message}")
                }
            }
            val sign = Almanac.titles.value
            // The luck request uses the first three characters of the title. For example, a
            // five-character title sends its first three, while a null, empty or two-character
            // title skips the request and leaves row 2 unchanged.
            if (!sign.isNullOrEmpty() && sign.length >= 3) {
                dataSource.getLuckData(sign.substring(0, 3)).collect {
                    if (it is ApiResult.Success) {
                        luckRow.owner = it.data
                        adapter.notifyItemChanged(2)
                    }
                }
            }
            dataSource.getKnowledgeTips().collect {
                if (it is ApiResult.Success) {
                    // The tips are wrapped in a new KnowledgeEntity on each success, and results
                    // other than Success are ignored.
                    knowledgeRow.owner = KnowledgeEntity(it.data.tips)
                    adapter.notifyItemChanged(3)
                }
            }
            // Reached only after all three flows have completed, so the spinner stays visible
            // through the whole sequence.
            binding.refreshing.isRefreshing = false
        }
    }

    /** An ad on the cover finished or closed: the cover goes back and the list shows. */
    fun onAwardStatusChanged() {
        binding.coverLayout.mode = PullCoverLayout.Mode.NORMAL
    }
}
