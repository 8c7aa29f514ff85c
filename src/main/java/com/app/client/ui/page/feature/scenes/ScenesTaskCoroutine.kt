package com.app.client.ui.page.feature.scenes

import app.cache.model.Consumer
import app.data.dao.NamedAction
import app.popup.ui.PopupScenesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the shown scene's cleaning steps in order: each step is marked running (2) then done (3) as the task page
 * lists it; a step that fails ends the run. [callback] gets whether every step succeeded.
 */
class ScenesTaskCoroutine(
    private val viewModel: PopupScenesViewModel,
    private val callback: Consumer<Boolean>,
    private val from: Int?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val actions: List<NamedAction> = viewModel.navigator.getTaskData().actions
        viewModel.itemsLiveData.value = actions
        for (index in (from ?: 0) until actions.size) {
            val action = actions[index]
            action.priority = 2
            viewModel.countLiveData.value = index
            val done = action.action()
            action.priority = 3
            viewModel.countLiveData.value = index
            if (!done) {
                callback.accept(false)
                return
            }
        }
        callback.accept(true)
    }
}
