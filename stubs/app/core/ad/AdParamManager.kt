// Stands in for the mediation SDK's ad parameter manager (app.core.ad.AdParamManager): keeps the app's callback for
// the SDK's ad events (no ad is loaded here, so none is called).
package app.core.ad

class AdParamManager private constructor() {
    var callback: ADParamCallback? = null
        private set

    fun setADParamCallback(callback: ADParamCallback) {
        this.callback = callback
    }

    interface ADParamCallback

    companion object {
        private val holder = lazy { AdParamManager() }

        @JvmStatic
        fun getInstance(): AdParamManager = holder.value
    }
}
