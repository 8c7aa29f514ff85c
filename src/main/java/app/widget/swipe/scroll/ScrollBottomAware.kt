package app.widget.swipe.scroll

/** A view that can tell whether its content is scrolled to the end. */
interface ScrollBottomAware {
    fun isAtBottom(): Boolean
}
