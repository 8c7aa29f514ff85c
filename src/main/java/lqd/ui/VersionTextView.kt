/*
 * A text view whose every constructor chains to the three-argument one. It shows the version code,
 * a dash, and 1 or 0 for the build flag, and its colour comes from a decoded string.
 */
package lqd.ui

import android.content.Context
import android.graphics.Color
import core.app.runtime.state.AppStarter
import core.text.codec.strings.decode.StringDecoder

class VersionTextView : androidx.appcompat.widget.AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: android.util.AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: android.util.AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        // For example, version code 42 with the flag set shows "42-1".
        text = "${AppStarter.getVersionCode()}-${if (AppStarter.hasBuildFlag()) 1 else 0}"
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a
        // recognized colour.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 87))
        setTextColor(color)
    }
}
