// Stands in for the content news SDK's show limiter (com.content.news.sdk.ShowLimiter). No caller sets a block,
// a limit or a cooling time, so none is in force; the on* calls record the scene that was turned away.
package com.content.news.sdk

object ShowLimiter {
    val blockedScenes = ArrayList<Int>()
    val limitedScenes = ArrayList<Int>()
    val coolingScenes = ArrayList<Int>()

    fun isBlocked(deviceId: String): Boolean = false

    fun isLimitReached(): Boolean = false

    fun isCooling(): Boolean = false

    fun onBlocked(scene: Int) {
        blockedScenes.add(scene)
    }

    fun onLimitReached(scene: Int) {
        limitedScenes.add(scene)
    }

    fun onCooling(scene: Int) {
        coolingScenes.add(scene)
    }
}
