package app.award.lib.common.task

import androidx.lifecycle.MutableLiveData

/** The reward tasks' state; a shown reward ad asks for it again. */
object RewardTaskManager {
    val refreshes = MutableLiveData(0)

    fun refresh() {
        refreshes.postValue((refreshes.value ?: 0) + 1)
    }
}
