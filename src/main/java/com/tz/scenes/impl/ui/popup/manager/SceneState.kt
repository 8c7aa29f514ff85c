package com.tz.scenes.impl.ui.popup.manager

import androidx.fragment.app.Fragment
import app.cache.model.ResultCallback2
import app.cache.xlog.XLog
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry

/**
 * Base of the popup scene models: a scene names its popup type, builds its card once ([createPopupInfo], then read
 * through [getPopupInfo], where its steps write their results) and lists its cleaning steps ([getTaskData]).
 * The scenes name the type and card hooks differently; each hook hands on to the next, so a scene overrides one.
 */
abstract class SceneState {

    private var popupInfo: MenuEntry? = null

    open fun getPopupType(): Int = getSceneId()

    open fun getSceneId(): Int = getLayoutRes()

    open fun getLayoutRes(): Int = getTitleRes()

    open fun getTitleRes(): Int = 0

    open fun createPopupInfo(): MenuEntry = createPopupConfig()

    open fun createPopupConfig(): MenuEntry = buildPopupConfig()

    open fun buildPopupConfig(): MenuEntry = buildPopup()!!

    open fun buildPopup(): MenuEntry? = null

    abstract fun getTaskData(): ItemGroup

    /** Whether the scene has something to show for the event's [rateinfo] (its package, its level...). */
    open suspend fun shouldShow(rateinfo: Any?): Boolean = checkShouldShow(rateinfo)

    open suspend fun checkShouldShow(_task: Any?): Boolean = true

    /** Whether the scene's search found enough to be worth its popup. */
    open fun hasEnoughTasks(_task: Any?): Boolean = true

    /** The scene's own first page, when it has one; it answers through [onResultCallback]. */
    open fun createPreview(onResultCallback: ResultCallback2<Fragment, Boolean>): Fragment? =
        createDialogCallback(onResultCallback)

    open fun createDialogCallback(resultCallback: ResultCallback2<Fragment, Boolean>): Fragment? = null

    fun getPopupInfo(): MenuEntry = popupInfo ?: createPopupInfo().also { popupInfo = it }

    fun getPopupEntry(): MenuEntry = getPopupInfo()

    fun popupEntry(): MenuEntry = getPopupInfo()

    /** The card's texts as the scene pages show them. */
    fun texts(): MenuEntry = getPopupInfo()

    val scene: MenuEntry
        get() = getPopupInfo()

    val popup: MenuEntry
        get() = getPopupInfo()

    val menuEntry: MenuEntry
        get() = getPopupInfo()

    fun getLogger(): XLog.Logger = XLog.forTag(javaClass.simpleName)
}
