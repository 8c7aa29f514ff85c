/*
 * Handles the confirming dialog button by saving the current time in PreferenceStore, logging
 * through AdLog and then finishing the owner's activity.
 */
package app.ui.button

import android.content.DialogInterface
import app.core.framework.kit.base.ui.BaseActivity
import app.prefs.PreferenceStore
import app.module.sdk.core.log.util.AdLog
import app.util.text.codec.decoder.ByteValueDecoder

internal class FinishActivityListener(private val owner: BatteryChargeScreenFragment): DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface?, which: Int) {
		PreferenceStore.getInstance().saveTimestamp(System.currentTimeMillis())
		AdLog.log(owner, ByteValueDecoder.decode(byteArrayOf(), 183))
		val activity: BaseActivity? = owner.activity as? BaseActivity
		if (activity != null) {
			// Passing 0, 0 right after finish() suppresses the exit animation; nothing is finished
			// when the owner has no BaseActivity.
			activity.finish()
			activity.overridePendingTransition(0, 0)
		}
	}
}
