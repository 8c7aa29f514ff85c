/*
 * Shows a full-screen dialog with a toolbar above a content fragment obtained from Router.
 * createDialogView inflates the layout and stores it in binding. onActivityCreated then lets the
 * window draw edge to edge, reads the title, url and subtitle arguments, wires the toolbar, and
 * adds the resolved fragment to the content container. When the dialog is dismissed, it also calls
 * dispatchDismiss.
 */
package app.dialog.web

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.BaseDialogFragment
import android.mzctswc.yxectsapple.R.style as DialogThemes
import app.open.core.databinding.WebDialogBinding
import app.download.Router
import app.download.Router.RouteOptions
import app.util.security.strings.codec.ByteDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

@Route(path = "/open/dialog/web")
class WebDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in createDialogView, which must run before onActivityCreated reads it.
     */
    lateinit var binding: WebDialogBinding

    var title: String = ""
    var url: String = ""
    var subtitle: String? = ""

    companion object {
        init {
            // Runs the decoder once when the class is loaded
            ByteDecoder.decode(byteArrayOf(), 164)
        }
    }

    override fun getTheme(): Int {
        return DialogThemes.OpenThemeDialog_Full
    }

    override fun getBackgroundDrawable(): Drawable {
        return resources.getDrawable(android.R.color.white, null);
    }

    override fun createDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return WebDialogBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            // These flags let the layout extend under the now transparent status bar, and the
            // stable flag keeps insets from shifting when the system bars show or hide.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // The cutout mode field exists only from API 28; short edges lets the window extend
            // into a notch on the short sides of the screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        };

        // getString with a default returns an empty string when the key is absent.
        title = arguments?.getString(o0oo00oO.oO0oooOo(byteArrayOf(), 76), "").toString()
        url = arguments?.getString(ByteDecoder.decode(byteArrayOf(), 107), "").toString()
        subtitle = arguments?.getString(o0oo00oO.oO0oooOo(byteArrayOf(), 56), "").toString()

        binding.untitled.title = title
        // The toolbar's navigation button closes the dialog, which also leads to onDismiss below.
        binding.untitled.setNavigationOnClickListener {
            dismiss()
        }

        requireContext()
        val web = Router.resolveService(
            RouteOptions(url, name = title, description = subtitle ?: "")
        )

        // Adding the fragment through childFragmentManager ties its lifecycle to this dialog, so
        // it is removed when the dialog goes away.
        childFragmentManager.beginTransaction()
            .add(binding.content.id, web, o0oo00oO.oO0oooOo(byteArrayOf(), 88))
            .commit()
    }

    override fun getDialogMargin(): Int {
        return 49
    }

    override fun getDialogWidth(): Int {
        return -1
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dispatchDismiss(1)
    }
}
