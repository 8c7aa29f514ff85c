/*
 * Ignores every dialog click, so its button only dismisses the dialog.
 */
package app.ui.button

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface?, which: Int) {
	
	}
}
