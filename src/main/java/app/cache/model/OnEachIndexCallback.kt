package app.cache.model

/** Handed a parent and the views placed in it (an ad registers its views for impressions and clicks). */
fun interface OnEachIndexCallback<P, V> {
    fun handle(parent: P, views: V)
}
