/*
 * Hosts the lock screen container. Once the activity exists, it embeds a content fragment from
 * ContentFragmentProvider and wires a close button that finishes the activity. It shows or hides
 * an extra view from a boolean argument. It also wires an open button that tracks an event,
 * navigates through the app's RouteHandler and then finishes. An analytics event is logged the
 * first time the fragment becomes visible.
 */
package app.ui.button

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.framework.kit.base.ui.BaseApp
import app.core.framework.kit.base.ui.BaseBindingFragment
import app.data.content.feed.provider.ContentFragmentProvider
import app.route.EventTracker
import app.feature.common.navigation.route.RouteHandler
import app.feature.lockscreen.R
import app.feature.lockscreen.analytics.Analytics
import app.feature.lockscreen.databinding.LscLayoutDialogLockscreenContainerBinding
import app.util.text.codec.decoder.ByteValueDecoder

class LockScreenFragment : BaseBindingFragment() {

	override fun createBinding(
		inflater: LayoutInflater, container: ViewGroup?
	): ViewDataBinding {
		// attachToParent is false because the fragment framework adds the returned root view
		// itself.
		return LscLayoutDialogLockscreenContainerBinding.inflate(inflater, container, false)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		val content =
			ContentFragmentProvider.getInstance().createFragment(0, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 25))
		// The provider can return null, and then the container is left empty.
		if (content != null) {
			val transaction = childFragmentManager.beginTransaction()
			transaction.add(R.id.container, content, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 3))
			transaction.commit()
		}

		(binding as LscLayoutDialogLockscreenContainerBinding).closeButton.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				requireActivity().finish()
			}
		})
		(binding as LscLayoutDialogLockscreenContainerBinding).extraView.visibility = if (arguments?.getBoolean(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 232), false) ?: false) View.VISIBLE else View.GONE
		(binding as LscLayoutDialogLockscreenContainerBinding).openButton.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {

				// If the app provider is not a RouteHandler, the click returns at once: no event,
				// no navigation, and the activity stays open.
				val routeHandler = BaseApp.baseAppComponent.appProvider() as? RouteHandler ?: return
				val key: ByteArray = byteArrayOf()
				// Undo the chained XOR encoding of the event name
				for (i in key.size - 1 downTo 1) {
					// Same chained XOR as elsewhere, walking backwards so each predecessor is
					// still encoded; the first byte then uses seed 216.
					key[i] = (key[i].toInt() xor key[i - 1].toInt()).toByte()
				}
				key[0] = (216 xor key[0].toInt()).toByte()
				EventTracker.track(String(key, Charsets.UTF_8))
				val intent: Intent = Intent().apply {
					data = Uri.parse(ByteValueDecoder.decode(byteArrayOf(), 60))
				}
				val home = routeHandler.navigator()
				val context = requireContext()
				home.navigate(context, intent)

				// The activity finishes only after navigation has been requested, so the lock
				// screen does not remain behind the destination.
				val activity = requireActivity()
				activity.finish()
			}
		})

	}

	override fun onFirstVisible() {
		super.onFirstVisible()

		Analytics.logEvent(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 72))
	}

	companion object {
		/**
		 * Built once, when the companion object is first initialised, with the same backward XOR
		 * chain and seed 58.
		 */
		private val TAG: String = run {
			val key: ByteArray = byteArrayOf()
			// Undo the chained XOR encoding
			for (i in key.size - 1 downTo 1) {
				key[i] = (key[i].toInt() xor key[i - 1].toInt()).toByte()
			}
			key[0] = (58 xor key[0].toInt()).toByte()
			String(key, Charsets.UTF_8)
		}
		private val ARGS_KEY: String = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 123)
	}
}
