/*
 * Binds the home screen's list of TypedValue2 items, picking a layout and a binding branch from
 * each item's type and reading that card's payload from the item's owner field. The calendar card
 * reads the current Almanac time value. The constellation card combines a LuckEntity owner with
 * the Almanac title text, and type 1 shows a YellowCalendarEntity owner. The constellation,
 * knowledge and ad cards each start an ad load through AdLoader on every bind, passing the
 * adapter's lifecycleOwner and a listener object.
 */
package app.calendar.home.ui

import androidx.lifecycle.LifecycleOwner
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.cxs.calendarblue.R
import com.tool.calendar.view.CSCalendarView
import com.tool.calendar.view.KnowledgeTipsRecyclerView
import com.hedgehog.ratingbar.RatingBar
import com.vellafen.baselib.view.layout.AdContainerFrameLayout
import app.almanac.Almanac
import app.almanac.TypedValue2
import app.almanac.model.KnowledgeEntity
import app.almanac.model.LuckEntity
import app.almanac.model.YellowCalendarEntity
import app.ads.loader.AdLoader
import ads.nativead.container.ContainerFactory
import app.ads.nativeview.SimpleNativeAdView as NativeNewsAdHolder
import app.ads.nativeview.TipNativeAdView
import app.base.adapter.MultiItemAdapter
import app.cache.xlog.BaiduSource

/**
 * lifecycleOwner is handed to every ad load that convert starts, so replacing it affects only
 * loads made after the change.
 */
class HomeMultiAdapter(var lifecycleOwner: LifecycleOwner) : MultiItemAdapter() {
    // item types: 0 calendar, 1 yellow calendar, 2 constellation, 3 ad, 4 knowledge tips
    init {
        // Each id registered here has exactly one matching branch in convert.
        addItemType(0, R.layout.item_bule_calendar_layout)
        addItemType(2, R.layout.item_constellation_layout)
        addItemType(1, R.layout.item_yellow_calendar_layout)
        addItemType(4, R.layout.item_main_knowledge)
        addItemType(3, R.layout.item_ad_layout)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a TypedValue2; any other item makes this cast throw during binding.
        item as TypedValue2
        when (item.type) {
            0 -> {
                val calendarView = holder.getView<CSCalendarView>(R.id.calendarView)
                // Read once per bind; when it is null nothing below runs, so a recycled holder
                // keeps its previous month text and scroll position.
                val timeEntity = Almanac.timeEntries.value
                timeEntity?.apply {
                    BaiduSource.log("无线循环?----${this.day}")
                    // Zero-pads single-digit months, so month 3 shows as 03 while month 11 stays
                    // 11.
                    if (this.month < 10) {
                        calendarView.mBinding.timeIv.text =
                            "${this.year}年0${this.month}月"
                    } else {
                        calendarView.mBinding.timeIv.text =
                            "${this.year}年${this.month}月"
                    }
                    calendarView.mBinding.calendar.scrollToCalendar(this.year, this.month, this.day)
                }
            }
            2 -> {
                val mAdsTypeScreenLayout =
                    holder.getView<FrameLayout>(R.id.fl_tip_ads)

                // Starts a fresh load into fl_tip_ads on each bind of this card, with the same
                // placement key the knowledge card uses; results go to ConstellationAdConsumer.
                AdLoader.factory
                    .get()
                    .loadAdWithListener(
                        "title_msg",
                        ContainerFactory.create(mAdsTypeScreenLayout),
                        lifecycleOwner, TipNativeAdView(),
                        listener = ConstellationAdConsumer
                    )
                // A null owner skips the number, color and rating bars, leaving whatever a
                // recycled holder showed; an owner that is not a LuckEntity throws.
                item.owner?.let {
                    val luckEntity = it as LuckEntity
                    holder.setText(R.id.tv_star_luck_number, luckEntity.getNumber())
                    holder.setText(R.id.tv_star_luck_color, luckEntity.getColor())
                    // all must be non-null. Dividing by 20 turns the score into stars, e.g. 80
                    // gives 4 and 99 also gives 4 because integer division drops the remainder.
                    // Each bar shows its own score: overall, love, wealth, business.
                    val luckChild1 = luckEntity.getAll()!!.toInt() / 20
                    val luckChild2 = luckEntity.getLove()!!.toInt() / 20
                    val luckChild3 = luckEntity.getMoney()!!.toInt() / 20
                    val luckChild4 = luckEntity.getWork()!!.toInt() / 20
                    holder.getView<RatingBar>(R.id.rb_synthetic).star = luckChild1
                    holder.getView<RatingBar>(R.id.rb_love).star = luckChild2
                    holder.getView<RatingBar>(R.id.rb_wealth).star = luckChild3
                    holder.getView<RatingBar>(R.id.rb_business).star = luckChild4
                    BaiduSource.log("luckEntity-------$luckEntity")
                }

                val constellationName = Almanac.titles.value
                constellationName?.let {
                    BaiduSource.log("CalendarLiveData-------${it}")
                    // Needs at least four characters: the first three are the sign name, index 3
                    // is skipped, and the rest is date text. For example, a 10-character value
                    // gives a name from characters 0 to 2 and a date from characters 4 to 9, while
                    // exactly 4 characters gives an empty date.
                    if (!it.isNullOrEmpty() && it.length >= 4) {
                        val starName = it.substring(0, 3)
                        val time = it.substring(4, it.length)


                        // Names outside the twelve listed labels fall back to the aquarius icon.
                        holder.setImageDrawable(
                            R.id.iv_main_star,
                            context.getDrawable(
                                when (starName) {
                                    "金牛座" -> R.drawable.ic_constellation_taurus
                                    "水瓶座" -> R.drawable.ic_constellation_aquarius
                                    "双鱼座" -> R.drawable.ic_constellation_pisces
                                    "白羊座" -> R.drawable.ic_constellation_aries
                                    "双子座" -> R.drawable.ic_constellation_gemini
                                    "巨蟹座" -> R.drawable.ic_constellation_cancer
                                    "狮子座" -> R.drawable.ic_constellation_leo
                                    "处女座" -> R.drawable.ic_constellation_virgo
                                    "天秤座" -> R.drawable.ic_constellation_libra
                                    "天蝎座" -> R.drawable.ic_constellation_scorpio
                                    "射手座" -> R.drawable.ic_constellation_sagittarius
                                    "摩羯座" -> R.drawable.ic_constellation_capricornus
                                    else -> R.drawable.ic_constellation_aquarius
                                }
                            )
                        )
                        holder.setText(
                            R.id.tv_main_star_name,
                            starName
                        )
                        holder.setText(
                            R.id.tv_main_star_date,
                            time
                        )
                    }
                }

            }
            // The owner must be a YellowCalendarEntity; when it is null, all four texts keep
            // whatever the holder showed before.
            1 -> {
                item.owner?.let {
                    val yellowCalendarEntity = it as YellowCalendarEntity
                    holder.setText(
                        R.id.yellow_time_tv,
                        "农历 ${yellowCalendarEntity.getLunarMonthDay()}"
                    )
                    holder.setText(
                        R.id.item_yellow_time2,
                        yellowCalendarEntity.getLunarDate(),
                    )

                    holder.getView<TextView>(R.id.grid_yi).text =
                        yellowCalendarEntity.getSuitable()
                    holder.getView<TextView>(R.id.grid_ji).text =
                        yellowCalendarEntity.getAvoid()
                }
            }
            4 -> {
                val knowledge_view =
                    holder.getView<KnowledgeTipsRecyclerView>(R.id.rv_knowledge_tips)
                val mAdsTypeScreenLayout = holder.getView<FrameLayout>(R.id.fl_ads)

                // Uses the same placement key as the constellation card, loaded into fl_ads with
                // KnowledgeAdConsumer as the listener.
                AdLoader.factory
                    .get()
                    .loadAdWithListener(
                        "title_msg",
                        ContainerFactory.create(mAdsTypeScreenLayout),
                        lifecycleOwner, TipNativeAdView(),
                        listener = KnowledgeAdConsumer
                    )
                // A new list is built on every bind, so a null owner or null tips passes an empty
                // list to setList and clears tips left over from a recycled holder.
                val list_tips: MutableList<Any> = ArrayList()
                item.owner?.let {
                    val knowledgeEntity = it as KnowledgeEntity
                    knowledgeEntity.tips?.apply {
                        BaiduSource.log("KnowledgeTips-->${this}")
                        list_tips.addAll(this)
                    }
                }
                knowledge_view.setList(list_tips)
            }
            // Here the owner is the ad placement key itself and must be a non-null String,
            // otherwise the cast throws.
            3 -> {
                // The size callback is attached before the load starts, so it is already in place
                // when the ad is put into the container.
                val imageNewAdFragment = holder.getView<AdContainerFrameLayout>(R.id.ad_layout)
                imageNewAdFragment.setOnSizeChanged(AdSizeChangedCallback)
                // Results of every type 3 load go to LogConsumer, which only logs them.
                AdLoader.factory
                    .get()
                    .loadAdWithListener(
                        item.owner as String,
                        ContainerFactory.create(imageNewAdFragment),
                        lifecycleOwner, NativeNewsAdHolder(),
                        listener = LogConsumer
                    )
            }
        }
    }
}
