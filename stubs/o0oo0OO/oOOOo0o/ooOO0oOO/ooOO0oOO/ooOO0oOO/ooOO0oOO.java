// Stand-in for the hidden-string decoder o0oo0OO.oOOOo0o.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package o0oo0OO.oOOOo0o.ooOO0oOO.ooOO0oOO.ooOO0oOO;

import hidden.text.HiddenText;

public final class ooOO0oOO {
    private static final String NAME = "o0oo0OO.oOOOo0o.ooOO0oOO.ooOO0oOO.ooOO0oOO.ooOO0oOO";

    private ooOO0oOO() {
    }

    // e.g. app/host/HostActivity.java:31 (+4 more)
    public static String ooOO0oOO(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }
}
