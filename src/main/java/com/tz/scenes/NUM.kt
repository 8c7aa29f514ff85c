package com.tz.scenes

/** The scenes module's popup type names as the phone-speed scene reaches them (res/values/scenes_strings.xml). */
object NUM {
    @JvmField
    val news_tp_pop_yxsdbm: Int = R.string.news_tp_pop_yxsdbm
}
