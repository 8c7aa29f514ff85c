// Stand-in for Toasty (es.dmoral.toasty.Toasty), which no registry serves. The app reads the library's
// configuration fields under the short names its shrunk copy gave them; they hold Toasty's defaults:
// o0oo00oO the loaded typeface, oOOo00O0 the current typeface, oO0OoO00 the text size in sp,
// OOOO000 whether the icon is tinted, oOO0O0o0 whether toasts may queue, o0oo0O0O the last toast shown.
// Its resources (es.dmoral.toasty.R) are in src/main/res: values/toasty.xml, layout/toast_layout.xml,
// drawable/toast_frame.9.png and drawable/ic_info_outline_white_24dp.xml.
package es.dmoral.toasty;

import android.graphics.Typeface;
import android.widget.Toast;

public class Toasty {
    /** The typeface Toasty loads for its text. */
    public static final Typeface o0oo00oO = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    /** Current typeface of the text. */
    public static Typeface oOOo00O0 = o0oo00oO;
    /** Text size, in sp. */
    public static int oO0OoO00 = 16;
    /** Tint the icon with the text color. */
    public static boolean OOOO000 = true;
    /** Let toasts queue; when false, a new toast cancels the last one. */
    public static boolean oOO0O0o0 = true;
    /** The last toast shown (kept when toasts don't queue). */
    public static Toast o0oo0O0O = null;

    private Toasty() {
    }
}
