package app.sdk.config

import androidx.lifecycle.Observer
import app.config.core.ConfigBundle
import app.config.sign.request.ApiResponse

/** Hands each config answer of the server (AppConfigManager) to the SDK's config center; an error answer keeps the last config. */
object ConfigObserver : Observer<ApiResponse<ConfigBundle>?> {
    override fun onChanged(value: ApiResponse<ConfigBundle>?) {
        val config = value?.data ?: return
        SdkConfigCenter.getInstance().config = config
    }
}
