package app.cache.pagekey

/** A part of the remote config bundle (ConfigBundle); its fields are read by the code that uses them. */
class SdkComponentHolder {
    // the four bottom-tab slots the config names (TabFinder)
    var firstTab: TabSetItem? = null
    var secondTab: TabSetItem? = null
    var thirdTab: TabSetItem? = null
    var fourthTab: TabSetItem? = null

    // a tab slot's SDK entry: its type and name (TabContainerViewModel)
    open class SdkConfigEntry {
        var type: String? = null
        private var name: String? = null

        fun getName(): String? = name
    }

    class TabSetItem : SdkConfigEntry()
}
