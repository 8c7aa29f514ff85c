// Stands in for the scenes module's resource ids (com.tz.scenes.ResourceIds), which are not in the tree: the ids of
// the module's popup names (res/values/scenes_strings.xml).
package com.tz.scenes

object ResourceIds {
    @JvmField
    val news_tp_pop_yxsdbm: Int = R.string.news_tp_pop_yxsdbm
}
