package app.scenes.flow

import android.content.Context
import app.scenes.quota.TimeQuotaGuard
import app.sheet.picker.PickerActivity

/** What a trigger does once its event passed its gates: it opens the popup of its [route] and counts the show. */
abstract class InstallFlowManager {
    /** The sheet route of the trigger's popup (PickerFragmentProvider picks the scene by it). */
    abstract fun route(): String

    fun start(context: Context, key: String) {
        context.startActivity(PickerActivity.intent(context, route(), key))
        TimeQuotaGuard.getInstance().recordShow()
    }
}
