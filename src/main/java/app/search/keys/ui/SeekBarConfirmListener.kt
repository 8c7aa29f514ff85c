/*
 * Click handler that applies the seek bar's current step as the text scale, then closes the
 * dialog.
 */
package app.search.keys.ui

import android.view.View

class SeekBarConfirmListener(private val fragment: TextScaleDialog) :
  Function1<View, Unit> {
  override fun invoke(view: View) {
    val progress = fragment.binding.seekBar.progress
    fragment.setTextScale(progress)
    fragment.dismiss()
  }

}
