// Stands in for an obfuscated copy of a screen-unit helper library (dp to pixels, an image view's picture); the platform's
// TypedValue and ImageView do the work.
package o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

public final class o0oo00oO {
    private o0oo00oO() {
    }

    /** [dp] density-independent pixels in pixels of [context]'s display. */
    public static int oOo000oO(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Shows the drawable [resId] in [view] (game/phrase/adapter/*). */
    public static void o0000OO(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
