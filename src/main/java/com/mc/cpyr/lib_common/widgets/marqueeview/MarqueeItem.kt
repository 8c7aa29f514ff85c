package com.mc.cpyr.lib_common.widgets.marqueeview

/** A marquee message that is not plain text: the text it shows. */
interface MarqueeItem {
    fun text(): CharSequence
}
