package base.progress

import androidx.lifecycle.MutableLiveData

/** The progress kept per share mode (0, 1, 2); [target] is the one the remote config's mode chose (LiveDataObserver). */
class ProgressCache private constructor() {
    private val progress = IntArray(3)

    val target = MutableLiveData<Int>()

    fun getProgress(type: Int): Int = progress[type]

    companion object {
        private val single by lazy { ProgressCache() }

        @JvmStatic
        fun getInstance(): ProgressCache = single
    }
}
