package app.core.impl.news

/** Layouts of the hot-news widget, under the names its views use. */
object AdEntry {
    @JvmField
    val news_layout_hot_appwidget = R.layout.news_layout_hot_appwidget

    @JvmField
    val news_item_hot = R.layout.news_item_hot
}
