package app.ui.binding

import android.view.Choreographer

/** Sets up a binding screen on the first frame after its activity is created, while its view is still there. */
class BindingFrameCallback(private val fragment: BindingFragment) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        if (fragment.view != null) {
            fragment.binding.lifecycleOwner = fragment.viewLifecycleOwner
            fragment.initLayout()
            fragment.initData()
        }
    }
}
