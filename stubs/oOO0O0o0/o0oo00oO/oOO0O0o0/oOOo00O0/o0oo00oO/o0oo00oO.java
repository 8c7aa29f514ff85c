// Stand-in for the hidden-string decoder oOO0O0o0.o0oo00oO.oOO0O0o0.oOOo00O0.o0oo00oO.o0oo00oO that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package oOO0O0o0.o0oo00oO.oOO0O0o0.oOOo00O0.o0oo00oO;

import hidden.text.HiddenText;

public final class o0oo00oO {
    private static final String NAME = "oOO0O0o0.o0oo00oO.oOO0O0o0.oOOo00O0.o0oo00oO.o0oo00oO";

    private o0oo00oO() {
    }

    // e.g. app/ui/listener/RouteNavigator.kt:19 (+2 more)
    public static String o0oo00oO(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }

    // e.g. app/startup2/ThrottleHelper.kt:39
    public static String o0oo0O0O() {
        return HiddenText.named(NAME, "o0oo0O0O");
    }

    // e.g. app/startup2/ThrottleHelper.kt:40
    public static String o00Ooo00() {
        return HiddenText.named(NAME, "o00Ooo00");
    }
}
