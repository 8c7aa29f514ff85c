/*
 * Shows a horizontal strip of day forecasts. On construction it inflates its layout, gives the
 * inner list a horizontal layout manager and attaches a DayAdapter. Callers pass a DayData to
 * setData, and its items replace the adapter's list. DayAdapter then fills one row per
 * WeatherDisplayWrap, giving the first position bold text and a background.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.dn.weather.home.module.R
import com.dn.weather.home.module.databinding.DayItemBinding
import com.dn.weather.home.module.databinding.HomeItemDaysBinding
import com.dn.wc.base.composer.DayData
import com.dn.wc.base.composer.WeatherDisplayWrap
import com.weather.common.ui.view.ext.loadIcon

class HomeItemDaysView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyleAttr: Int = 0
) :
    RelativeLayout(context, attributeSet, defaultStyleAttr) {
    /**
     * Created lazily on first use, which happens in init when it is attached to the list.
     */
    private val adapter: DayAdapter by lazy {
        DayAdapter(R.layout.mrhtq_item_weather_day_split)
    }

    lateinit var dayBinding: HomeItemDaysBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dayBinding = DataBindingUtil.inflate(inflater, R.layout.mrhtq_item_home_day, this, true)
        dayBinding.dayList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        dayBinding.dayList.adapter = adapter
    }

    fun setData(dayData: DayData) {
        // The cast needs items to be a MutableList at runtime or it throws ClassCastException;
        // element types are not checked because of erasure.
        adapter.setNewInstance(dayData.items as MutableList<WeatherDisplayWrap>)
    }

    class DayAdapter(layoutResId: Int) :
        BaseQuickAdapter<WeatherDisplayWrap, BaseDataBindingHolder<DayItemBinding>>(layoutResId) {
        override fun convert(holder: BaseDataBindingHolder<DayItemBinding>, item: WeatherDisplayWrap) {
            val bin = holder.dataBinding ?: return

            // The first day is highlighted
            if (holder.adapterPosition == 0) {
                bin.itemBg.setBackgroundResource(R.drawable.mrhtq_home_hour_item_bg_shape)
                bin.week.typeface = Typeface.DEFAULT_BOLD
                bin.weatherName.typeface = Typeface.DEFAULT_BOLD
            } else {
                // Rows are recycled, so non-first rows must reset their fonts and background, or
                // they keep the highlight of a holder that earlier showed position 0.
                bin.week.typeface = Typeface.DEFAULT
                bin.weatherName.typeface = Typeface.DEFAULT
                bin.itemBg.setBackgroundResource(0)
            }
            bin.time.text = item.time()
            bin.week.text = item.week
            bin.weatherName.text = item.weatherName()
            // For a high of 28 and a low of 19 this shows 28°/19°.
            bin.hightLowTv.text = "${item.high()}°/${item.low()}°"

            loadIcon(bin.icWeather, item)
        }

        override fun createBaseViewHolder(view: View): BaseDataBindingHolder<DayItemBinding> {
            return BaseDataBindingHolder(view)
        }
    }
}
