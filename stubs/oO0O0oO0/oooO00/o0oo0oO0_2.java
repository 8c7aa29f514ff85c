// Stand-in for the hidden-string decoder oO0O0oO0.oooO00.o0oo0oO0_2 that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package oO0O0oO0.oooO00;

import hidden.text.HiddenText;

public final class o0oo0oO0_2 {
    private static final String NAME = "oO0O0oO0.oooO00.o0oo0oO0_2";

    private o0oo0oO0_2() {
    }

    // e.g. app/host/HostActivity.java:30 (+2 more)
    public static String o00000oO(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}
