package common.feed.widget.hot

import android.mzctswc.yxectsapple.R

/** View ids of a hot-word row (news_item_hot), under the names HotWordsService uses. */
object ConsoleHost {
    @JvmField
    val item_hot_layout = R.id.item_hot_layout

    @JvmField
    val item_empty_tv = R.id.item_empty_tv

    @JvmField
    val item_hot_text_tv = R.id.item_hot_text_tv

    @JvmField
    val item_hot_keyword_tv = R.id.item_hot_keyword_tv
}
