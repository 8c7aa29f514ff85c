/*
 * Inflates a fixed layout into itself on construction and keeps the binding, so it works as one
 * ready widget.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.dn.weather.home.module.R
import com.dn.weather.home.module.databinding.HomeItemAdBinding

class HomeItemAdView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyleAttr: Int = 0
) :
    RelativeLayout(context, attributeSet, defaultStyleAttr) {
    private lateinit var bind: HomeItemAdBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as parent and attachToRoot set to true adds the layout as its
        // child right away.
        bind = DataBindingUtil.inflate(inflater, R.layout.mrhtq_item_home_ad, this, true)
    }
}
