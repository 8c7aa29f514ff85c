// Stand-in for the hidden-string decoders oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO (called as
// `oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO(bytes, index)`) and
// oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO (called as `...o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(bytes, index)`).
// A package of the second name would clash with this class, so the longer form goes through the static field
// o0oo00oO. Neither decodes anything: each call gives the opaque token of hidden.text.HiddenText.
package oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO;

import hidden.text.HiddenText;

public final class o0oo00oO {
    private static final String NAME = "oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO";

    /** The decoder that the longer call form reaches. */
    public static final Inner o0oo00oO = new Inner();

    private o0oo00oO() {
    }

    // e.g. app/phrase/viewmodel/NewPhraseFragment.kt:111 (+11 more)
    public static String o0oo00oO(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }

    public static final class Inner {
        private static final String NAME = "oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO";

        private Inner() {
        }

        // e.g. net/ellazo/ApiClient.kt:29 (+221 more)
        public String o0oo00oO(byte[] bytes, int index) {
            return HiddenText.token(NAME, bytes, index);
        }
    }
}
