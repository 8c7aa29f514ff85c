/*
 * Bottom-anchored dialog for picking a text scale on a three-step seek bar. createBinding stores
 * the binding that onViewCreated and SeekBarConfirmListener read later, so it must run first.
 * onViewCreated starts the bar at the oOOo00O0 manager's current value, attaches ProgressListener
 * and the confirm handler, and writes a timestamp to MMKV. Confirming passes the step to
 * setTextScale and then dismisses the dialog.
 */
package app.search.keys.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.startup2.EventBroadcaster
import app.base.ui.core.fragment.BaseDialogFragment
import app.base.ui.core.util.app.AppHolder
import app.security.strings.codec.bytes.ByteValueDecoder
import core.base.util.view.onClick
import app.ui.feature.search.databinding.QuavilorDialogChooseTextScaleBinding
import com.pipe.sense.web.storage.Kv as MmkvStore
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import o0o00000.oOOo00O0.oo00O0O.o000o00O.oOOo00O0

/**
 * TextScale 设置
 */
class TextScaleDialog : BaseDialogFragment() {

  /**
   * Assigned in createBinding; any read before that throws UninitializedPropertyAccessException.
   */
  internal lateinit var binding: QuavilorDialogChooseTextScaleBinding

  override fun getLayoutId(): Int {
    return AppHolder.layoutId()
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    binding = QuavilorDialogChooseTextScaleBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onDestroyView() {
    super.onDestroyView()
    EventBroadcaster.instance.trackEvent(o0oo00oO.oO0oooOo(
      byteArrayOf(), 33))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    EventBroadcaster.instance.trackEvent(o0oo00oO.oO0oooOo(byteArrayOf(), 155))
    binding.seekBar.setOnSeekBarChangeListener(ProgressListener(adapter = this))
    // Max 2 gives steps 0, 1 and 2. Setting it before progress means the restored value is clamped
    // into that range.
    binding.seekBar.max = 2
    binding.seekBar.progress = oOOo00O0.oOOo00O0().o0oo00oO()
    binding.confirmButton.onClick(SeekBarConfirmListener(this))
    // Stores the current epoch-millisecond time each time the view is created.
    MmkvStore.instance.mmkv.encode(o0oo00oO.oO0oooOo(byteArrayOf(), 89), System.currentTimeMillis())
  }

  override fun getDialogGravity(): Int {
    return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
  }

  // Turns the seek bar step into a scale factor and applies it.
  fun setTextScale(progress: Int) {
    val manager = oOOo00O0.oOOo00O0()
    // The manager does the conversion; progress arrives here already limited to 0..2 by the seek
    // bar.
    val scale = manager.oO0OoO00(progress)
    manager.o0oo00oO_4.OO0O0O0(scale)
  }

  companion object {
    // Runs once when the class is loaded; the decoded value is not kept.
    init {
      ByteValueDecoder.decode(byteArrayOf(), 178)
    }
  }
}
