/*
 * Contract for views that show either a number badge or a dot badge.
 */
package app.ui.tabbadge

interface Badge {

    /**
     * 显示数字
     */
    fun setBadge(number: Int)

    /**
     * 显示红点
     */
    fun setBadge(show: Boolean)

}
