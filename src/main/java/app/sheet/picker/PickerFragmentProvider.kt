/*
 * Turns a screen request into a picker popup fragment. The request's route is matched against
 * fixed route strings to choose an integer scene type. A negative type is logged and gives no
 * fragment. Otherwise a PickerState is filled from the provider's SheetArgs and its screen state,
 * then passed as the argument of a new SceneFragment. configure sets the sheet layout the popup is
 * shown in.
 */
package app.sheet.picker

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.core.data.host.screen.HostScreen
import app.core.data.user.session.screen.ScreenConfig
import app.core.ui.kit.sheet.content.provider.SheetProvider
import app.core.ui.kit.sheet.content.provider.args.SheetArgs
import app.core.ui.kit.sheet.layout.SheetLayout
import app.core.ui.kit.sheet.log.output.SheetLogger
import app.core.ui.kit.sheet.scene.model.SceneOrderComparator
import app.core.ui.kit.sheet.scene.model.registry.SceneRegistry
import app.popup.ui.SceneFragment
import app.runtime.env.config.AppConfig
import app.text.codec.bytes.value.ByteValueDecoder
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

public class PickerFragmentProvider(val settings: SheetArgs) : SheetProvider {

    override fun createFragment(request: ScreenConfig.Request, host: HostScreen): Fragment? {
        val state = settings.screenState()
        // The first matching branch wins. A route that matches none yields -1 and stops at the
        // check below.
        val type = when (request.route()) {
            o0oo00oO.oO0oooOo(byteArrayOf(), 4) -> 25
            ByteValueDecoder.decode(byteArrayOf(), 246) -> 23
            // Both routes share one branch. It keeps registered scenes that are available and have
            // info type 1, then picks one at random. For example, three such scenes give each a
            // one-in-three chance, and none gives -1.
            o0oo00oO.oO0oooOo(byteArrayOf(), 193), o0oo00oO.oO0oooOo(byteArrayOf(), 242) -> {
                // pick a random available scene of type 1
                val candidates = SceneRegistry.getInstance().scenes().values
                    .filter { it.isAvailable(null) && it.info().type == 1 }
                    .sortedWith(SceneOrderComparator())
                if (candidates.isEmpty()) {
                    -1
                } else {
                    candidates.first()
                    candidates.map { it }.random().info().id
                }
            }
            o0oo00oO.oO0oooOo(byteArrayOf(), 211) -> 26
            o0oo00oO.oO0oooOo(byteArrayOf(), 236) -> 15
            o0oo00oO.oO0oooOo(byteArrayOf(), 81) -> 20
            ByteValueDecoder.decode(byteArrayOf(), 96) -> {
                // Variant 1 maps to type 13 and every other variant maps to 14.
                if (AppConfig.options.variant == 1) 13 else 14
            }
            ByteValueDecoder.decode(byteArrayOf(), 175) -> 21
            // This branch always yields 17, whatever the registry lookup returns.
            ByteValueDecoder.decode(byteArrayOf(), 120) -> {
                val level = AppConfig.options.level / 10
                SceneRegistry.getInstance().find(17)?.info()
                17
            }
            else -> -1
        }

        // This covers both an unmatched route and an empty candidate list. The type is logged
        // between two message pieces.
        if (type < 0) {
            SheetLogger.getInstance().warn(o0oo00oO.oO0oooOo(byteArrayOf(), 248) + type + o0oo00oO.oO0oooOo(byteArrayOf(), 229))
            return null
        }

        val cancelable = request.isCancelable()
        // mode, cancelable and key are the only fields PickerState compares and hashes on. The
        // rest are set afterwards.
        val pickerState = PickerState(type, cancelable, settings.key)
        pickerState.name = state.text(1)
        pickerState.title = state.text(2)
        pickerState.subtitle = state.text(3)
        pickerState.icon = state.text(4)
        pickerState.sortOrder = state.sortOrder
        // The texts and sortOrder are read before prepare(), and sourceName and extras after it.
        // Keep this order when changing these copies.
        state.prepare()
        pickerState.sourceName = state.sourceName
        pickerState.extras = state.extras()
        pickerState.selected = settings.selected

        val fragment = SceneFragment()
        val bundle = Bundle()
        // The state travels as a Parcelable under ARG_KEY. The fragment depends on PickerState's
        // parcel write and read staying in step.
        bundle.putParcelable(SceneFragment.ARG_KEY, pickerState)
        fragment.arguments = bundle
        return fragment
    }

    override fun configure(layout: SheetLayout) {
        // The popup is centred with no margins, is not full screen, and can be cancelled.
        layout.gravity = Gravity.CENTER
        layout.setMargins(0, 0, 0, 0)
        layout.offset = 1
        layout.fullScreen = false
        layout.cancelable = true
    }
}
