package com.tz.scenes

/** The scenes module's popup type names as the RAM scene reaches them (res/values/scenes_strings.xml). */
object PopupConstants {
    @JvmField
    val news_tp_pop_sjncbz: Int = R.string.news_tp_pop_sjncbz
}
