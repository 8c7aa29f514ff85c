package app.main.support.lib.host

/** A screen with bottom tabs: the tabs it shows; [refresh] runs once they are loaded. */
interface BottomTabsHolder<T> {
    fun getTabs(): List<T>?
    fun addTab(index: Int, item: T?)
    fun refresh()
}
