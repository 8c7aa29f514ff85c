package app.cache.pagekey

/** The news SDK page settings [spec] that NewsFeedProvider.NewsFeedLoader starts the SDK page with. */
class PageKeyFormatter(val spec: AppSettings) {
    override fun toString(): String =
        "PageKeyFormatter(appName=" + spec.getAppName() + ", channelId=" + spec.channelId() + ", scene=" + spec.scene() + ")"
}
