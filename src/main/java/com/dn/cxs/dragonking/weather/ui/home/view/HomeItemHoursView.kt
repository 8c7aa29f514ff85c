/*
 * Shows a horizontal list of hourly items. On construction it inflates its layout, sets a
 * horizontal layout manager on the inner list and attaches a MultiTypeAdapter. hourBinding is
 * public, so other code can reach the list through it.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.dn.weather.home.module.R
import com.dn.weather.home.module.databinding.HomeItemHoursBinding
import com.dn.weather.home.module.list.binder.hour.HourBinder
import com.dn.wc.base.composer.WeatherDisplayWrap

class HomeItemHoursView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defaultStyleAttr) {

    lateinit var hourBinding: HomeItemHoursBinding

    /**
     * WeatherDisplayWrap items are bound by HourBinder, which receives the same layout id twice
     * and this view; the adapter is built lazily, when init attaches it.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                WeatherDisplayWrap::class.java,
                HourBinder(
                    R.layout.mrhtq_item_weather_hour_split, R.layout.mrhtq_item_weather_hour_split,
                    this@HomeItemHoursView
                )
            )
        }
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        hourBinding = DataBindingUtil.inflate(inflater, R.layout.mrhtq_item_home_hour, this, true)
        hourBinding.hourList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        hourBinding.hourList.adapter = adapter
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
