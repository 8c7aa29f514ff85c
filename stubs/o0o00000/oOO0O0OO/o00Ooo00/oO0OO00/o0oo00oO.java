// Stand-in for the hidden-string decoder o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package o0o00000.oOO0O0OO.o00Ooo00.oO0OO00;

import hidden.text.HiddenText;

public final class o0oo00oO {
    private static final String NAME = "o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO";

    private o0oo00oO() {
    }

    // e.g. cutout/CutoutFragment.kt:33 (+630 more)
    public static String oO0oooOo(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}
