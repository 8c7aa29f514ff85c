package ad.dialog.fragment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ad.AdActivity
import app.ads.sdk.core.loader.session.model.AwardStatus
import app.cache.model.Consumer

/**
 * Opens a full-screen ad for one placement (the ad activity) and reports how it ended to [callback]:
 * the status the ad activity reports when it closes.
 */
class LaunchHelper private constructor() {

    fun launch(context: Context, config: AdActivity.AdConfig, newPage: Boolean, callback: Consumer<AwardStatus?>?) {
        AdActivity.startActivity(context, config, if (callback == null) null else Consumer { result ->
            callback.accept(result.status)
        })
    }

    fun launchUrl(activity: FragmentActivity, adUnitId: String, callback: Consumer<AwardStatus?>?) {
        launch(activity, AdActivity.AdConfig(adUnitId), true, callback)
    }

    companion object {
        @get:JvmName("instance")
        val instance: LaunchHelper by lazy { LaunchHelper() }

        fun launch(context: Context, config: AdActivity.AdConfig, newPage: Boolean, callback: Consumer<AwardStatus?>?) {
            instance.launch(context, config, newPage, callback)
        }
    }
}
