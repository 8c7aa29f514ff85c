package app.quavilor.ui.search

import app.common.core.lib.mvvm.livedata.DataState as Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchViewModel.loadHotwords() {
        val result = try {
            val hotwords = withContext(Dispatchers.IO) {
                // At most 10 hotwords, shuffled; an empty list when none were fetched
                (fetchHotwords().takeIf { !it.isNullOrEmpty() }
                    ?.let { if (it.size > 10) it.subList(0, 10) else it }
                    ?: listOf()).shuffled()
            }
            hotwords
        } catch (e: Exception) {
            null
        }

        if (result != null) {
            hotwords.postValue(Item.Success(result.toList()))
        } else {
            // Only update if current state is not Empty
            val currentState = hotwords.value
            if (currentState == null || !currentState.isEmpty()) {
                hotwords.postValue(Item.Error("", arrayListOf()))
            }
        }
    }
