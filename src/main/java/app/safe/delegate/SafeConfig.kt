package app.safe.delegate

import androidx.lifecycle.MutableLiveData

/** The safety check: whether it is on, and the parameters of its last run. */
object SafeConfig {
    val enabledState = MutableLiveData(false)

    @Volatile
    var params: Params? = null

    class Params(private val startLR: Boolean, private val checkStatus: Int, private val danger: Int) {
        fun getStartLR() = startLR
        fun getCheckStatus() = checkStatus
        fun getDanger() = danger
    }
}
