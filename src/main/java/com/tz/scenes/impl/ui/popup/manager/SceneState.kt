package com.tz.scenes.impl.ui.popup.manager

import app.data.dao.ItemGroup
import app.data.dao.MenuEntry

/**
 * Base of the popup scene models: a scene names its popup type, builds its card once ([createPopupInfo], then read
 * through [getPopupInfo], where its steps write their results) and lists its cleaning steps ([getTaskData]).
 */
abstract class SceneState {

    private var popupInfo: MenuEntry? = null

    abstract fun getPopupType(): Int

    abstract fun createPopupInfo(): MenuEntry

    abstract fun getTaskData(): ItemGroup

    fun getPopupInfo(): MenuEntry = popupInfo ?: createPopupInfo().also { popupInfo = it }
}
