// Stands in for the base library's paging callback (lib.widget.recycler.paging.PageCallback): called when a list
// wants its next page (the load-more of XSwipeRefreshLayout).
package lib.widget.recycler.paging

fun interface PageCallback {
    fun onLoaded()
}
