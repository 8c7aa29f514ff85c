// Stands in for an obfuscated copy of a screen-unit helper library (dp to pixels); the platform's TypedValue does the work.
package o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO;

import android.content.Context;
import android.util.TypedValue;

public final class o0oo00oO {
    private o0oo00oO() {
    }

    /** [dp] density-independent pixels in pixels of [context]'s display. */
    public static int oOo000oO(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
