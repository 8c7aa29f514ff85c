// Stands in for the pull-to-refresh widget with load-more (androidx.appcompat.widget.refresh.XSwipeRefreshLayout, not a
// class of androidx): a SwipeRefreshLayout that asks its load listener for the next page when its list is scrolled to
// the end, unless it is refreshing, loading or told there is no more.
package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.widget.recycler.paging.PageCallback

class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    /** The load states. */
    enum class o0oo00oO { NORMAL, LOADING, NO_MORE }

    private var loadListener: PageCallback? = null
    var loadState: o0oo00oO = o0oo00oO.NORMAL
        private set

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    fun setOnLoadListener(listener: PageCallback?) {
        loadListener = listener
    }

    fun setLoadState(state: o0oo00oO) {
        loadState = state
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is RecyclerView) child.addOnScrollListener(scrollListener)
    }

    private fun loadMore() {
        val listener = loadListener ?: return
        if (isRefreshing || loadState != o0oo00oO.NORMAL) return
        loadState = o0oo00oO.LOADING
        listener.onLoaded()
    }
}
