// Stand-in for the hidden-string decoder base.process.StringConstants that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, member name).
package base.process;

import hidden.text.HiddenText;

public final class StringConstants {
    private static final String NAME = "base.process.StringConstants";

    private StringConstants() {
    }

    // e.g. app/report/device/DeviceInfo.kt:97
    public static String decryptString9() {
        return HiddenText.named(NAME, "decryptString9");
    }

    // e.g. app/report/device/DeviceInfo.kt:97
    public static String decryptString4() {
        return HiddenText.named(NAME, "decryptString4");
    }
}
