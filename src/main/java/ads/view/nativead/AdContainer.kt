/*
 * Inserts a single ad view into a host screen's container and resolves the Activity, Context and
 * FragmentActivity around that container. Everything is read from the mutable host field, so the
 * host must be set before addADView is called or a lookup is made. With no host, or a host without
 * a parent, the lookups return null and addADView throws.
 */
package ads.view.nativead

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import ads.core.api.nativead.ToolHost
import ads.strings.cipher.basic.StringCipher
import app.ui.host.ScreenHost
import shared.text.codec.util.StringDecoderUtil

class AdContainer : ToolHost {

    /**
     * Every lookup in this class goes through this field, so changing it redirects later ad
     * placements to another container.
     */
    @JvmField
    var host: ScreenHost? = null

    /**
     * Fails fast on a null view or a missing container, appending suid to the exception text. It
     * clears the container before adding, so each call replaces whatever was shown before.
     */
    override fun addADView(view: View?, suid: String?) {
        if (view == null) throw Exception(StringDecoderUtil.decode(byteArrayOf(), 127) + suid + "]")
        val container = getParent()
            ?: throw Exception(StringCipher.decode(byteArrayOf(), 98) + suid + "]")
        container.removeAllViews()
        container.addView(view)
    }

    override fun getActivity(): Activity? {
        // Prefers the host's activity. Otherwise it takes the container's context and unwraps at
        // most one ContextWrapper layer, so a context wrapped twice yields null.
        return host?.activity ?: getParent()?.context?.let {
            if (it is Activity) it else {
                val base = (it as? ContextWrapper)?.baseContext
                if (base is Activity) base else null
            }
        }
    }

    val context: Context?
        get() = host?.activity ?: host?.parent?.context

    override fun getParent(): ViewGroup? = host?.parent

    /**
     * Has the same single-layer unwrapping as getActivity. It also returns null when the resolved
     * Activity is not a FragmentActivity.
     */
    val fragmentActivity: FragmentActivity? get() {
        val context = context ?: return null
        val activity = when (context) {
            is Activity -> context
            else -> (context as? ContextWrapper)?.baseContext as? Activity
        }
        return activity as? FragmentActivity
    }

    companion object {
        init { StringDecoderUtil.decode(byteArrayOf(), 43) }
    }
}
