/*
 * Resolves colour resource ids against the launcher component's context, so callers need no
 * context of their own.
 */
package app.base.util.res

import androidx.core.content.ContextCompat
import app.base.core.common.ui.app.baseAppComponent

/** Colours of the app's resources. */
object ColorUtils {

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(baseAppComponent.context(), id)
}
