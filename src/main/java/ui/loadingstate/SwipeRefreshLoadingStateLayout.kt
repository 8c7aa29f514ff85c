/*
 * A SwipeRefreshLayout that also owns an empty-state view and an error-state view, each inflated
 * from style attributes and filled with an optional icon and text. Clicks on either view are sent
 * to onReloadingListener as an empty or error reload. When these views are children, onMeasure and
 * onLayout size them to the padded area and place them centered at the top. Their visibility is
 * refreshed through AdLog at construction and after each setRefreshing call, except while instance
 * state is being restored.
 */
package ui.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.route.R
import app.common.ui.view.support.ext.AdLog
import feature.wallet.balance.BalanceFragment

class SwipeRefreshLoadingStateLayout
constructor(context: Context, attributeSet: AttributeSet?) : SwipeRefreshLayout(context, attributeSet) {
  var emptyView: StateViewHolder
  var errorView: StateViewHolder
  // True only inside onRestoreInstanceState, so that setRefreshing skips the visibility refresh
  // during restore.
  private var restoringState = false

  // Matches the clicked view against each holder's root; any other view, or a null listener, does
  // nothing.
  private val reloadClickListener = View.OnClickListener {
    when (it) {
      emptyView.root -> onReloadingListener?.onReloadEmpty()
      errorView.root -> onReloadingListener?.onReloadError()
    }
  }

  init {
    // Reads from the loadingStateStyle theme attribute with no default style resource; the array
    // must be recycled once all values are read.
    val ta = context.obtainStyledAttributes(attributeSet, R.styleable.SwipeRefreshLoadingStateLayout, R.attr.loadingStateStyle, 0)

    // Both layouts fall back to the same resource, so the two states look alike unless a layout is
    // overridden.
    val emptyLayout = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, R.layout.sls__layout_state_view)
    val errorLayout = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, R.layout.sls__layout_state_view)

    val inflater = LayoutInflater.from(context)
    // Inflated with this as parent so layout params are generated, but not attached here.
    emptyView = StateViewHolder(inflater.inflate(emptyLayout, this, false))
    errorView = StateViewHolder(inflater.inflate(errorLayout, this, false))

    emptyView.root.setOnClickListener(reloadClickListener)
    errorView.root.setOnClickListener(reloadClickListener)

    val emptyViewIcon = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
    // A resource id of 0 means the attribute is absent, so the layout's own image is kept.
    if (emptyViewIcon != 0) {
      emptyView.imageView?.setImageResource(emptyViewIcon)
    }

    val emptyViewText = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
    if (!emptyViewText.isNullOrEmpty()) {
      emptyView.textView?.text = emptyViewText
    }

    val errorViewIcon = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
    if (errorViewIcon != 0) {
      errorView.imageView?.setImageResource(errorViewIcon)
    }

    val errorViewText = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
    if (!errorViewText.isNullOrEmpty()) {
      errorView.textView?.text = errorViewText
    }

    ta.recycle()

    // Turns off state saving both for this view and when the parent saves its hierarchy.
    isSaveEnabled = false
    isSaveFromParentEnabled = false

    AdLog.updateVisibility(emptyView.root)
    AdLog.updateVisibility(errorView.root)
  }

  override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
    // Only this class's params are accepted, so the cast in onLayout holds for children added with
    // them.
    return p != null && p is LayoutParams
  }

  override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
    return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
    return LayoutParams(context, attrs)
  }

  override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
    // Foreign params are copied through the width/height constructor, so they start with zero
    // margins.
    return if (!checkLayoutParams(p)) LayoutParams(p) else p
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    val width = measuredWidth
    measuredHeight;
    val count = childCount

    for (i in 0 until count) {
      val child = getChildAt(i)
      if (child == emptyView.root || child == errorView.root) {

        val lp = child.layoutParams as LayoutParams

        val mw = child.measuredWidth
        val mh = child.measuredHeight

        // Center the state view horizontally, keep it at the top
        val cleft = if (width - mw > 0) (width - mw) / 2 else 0
        val ctop = 0

        // The top edge is paddingTop plus the top margin, and the left margin shifts the view
        // right. For example, width 1080, mw 600 and leftMargin 8 give a left edge of 248.
        child.layout(cleft + lp.leftMargin, ctop + paddingTop + lp.topMargin, cleft + lp.leftMargin + mw, ctop + paddingTop + lp.topMargin + mh)
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // super runs first so measuredWidth and measuredHeight are set. The state views are then
    // measured again against that size minus padding.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val count = childCount
    for (i in 0 until count) {
      val child = getChildAt(i)
      if (child == emptyView.root || child == errorView.root) {

        val lp = child.layoutParams
        // MATCH_PARENT fills the padded size exactly; any other value allows up to that size. For
        // example, 1080 wide with 16 padding on each side gives 1048.
        val cw = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
        val ch = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST

        child.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, cw),
                      View.MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, ch))
      }
    }
  }

  // Keeps the current refreshing state instead of the restored one, without updating the state views
  override fun onRestoreInstanceState(state: Parcelable?) {
    restoringState = true
    // Captured before super overwrites it, then applied again while the flag is still set.
    val oldValue = isRefreshing
    super.onRestoreInstanceState(state)
    this@SwipeRefreshLoadingStateLayout.setRefreshing(oldValue)
    restoringState = false
  }

  override fun setRefreshing(refreshing: Boolean) {
    super.setRefreshing(refreshing)
    if (!restoringState) {
      AdLog.updateVisibility(emptyView.root)
      AdLog.updateVisibility(errorView.root)
    }
  }

  class StateViewHolder(val root: View) {
    /**
     * Null when the layout has no view with this id, which is why init uses ?. on it.
     */
    var textView: TextView? = root.findViewById(android.R.id.text1)
    var imageView: ImageView? = root.findViewById(android.R.id.icon)
  }

  class LayoutParams : ViewGroup.MarginLayoutParams {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(width: Int, height: Int) : super(width, height)
    constructor(source: ViewGroup.LayoutParams) : super(source)
  }

  // Receives the reload callbacks from the state views; while null, clicks have no effect.
  var onReloadingListener: BalanceFragment? = null
}
