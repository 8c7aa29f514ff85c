/*
 * Keeps three option views in step with a three-step SeekBar and passes each new progress value to
 * the dialog's text scale. On each change, all three options are cleared and the one matching the
 * new progress is selected. When the user made the change, a popup is also shown.
 */
package app.search.keys.ui

import android.widget.SeekBar
import app.protect.strings.codec.bytes.ByteValueDecoder
import app.startup.popup.scenes.PopupScenes
import lib.protect.strings.codec.StringDecoder

class ProgressListener(private val adapter: TextScaleDialog) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        // Clearing all three first leaves at most one selected. A progress outside 0..2 leaves
        // none selected.
        adapter.requireBinding().option0.isSelected = false
        adapter.requireBinding().option1.isSelected = false
        adapter.requireBinding().option2.isSelected = false

        // Highlight the option matching the new step; only user changes are reported
        when (progress) {
            0 -> {
                adapter.requireBinding().option0.isSelected = true
                if (fromUser) {
                    PopupScenes.show(ByteValueDecoder.decode(byteArrayOf(), 116))
                }
            }

            1 -> {
                adapter.requireBinding().option1.isSelected = true
                if (fromUser) {
                    PopupScenes.show(StringDecoder.decode(byteArrayOf(), 43))
                }
            }

            2 -> {
                adapter.requireBinding().option2.isSelected = true
                if (fromUser) {
                    PopupScenes.show(ByteValueDecoder.decode(byteArrayOf(), 218))
                }
            }
        }

        // Runs for programmatic changes as well, after the selection has been updated.
        adapter.setTextScale(progress)
    }

    /**
     * Nothing happens at drag start or end, because all work is done per progress change.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

}
