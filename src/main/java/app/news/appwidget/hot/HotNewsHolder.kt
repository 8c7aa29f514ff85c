/*
 * Holds a single lazily created instance that no other code can construct.
 */
package app.news.appwidget.hot

class HotNewsHolder private constructor() {

    companion object {
        val instance by lazy { HotNewsHolder() }
    }
}
