// Stand-in for the hidden-string decoder oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
package oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO;

import hidden.text.HiddenText;

public final class o0oo00oO {
    private static final String NAME = "oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO";

    private o0oo00oO() {
    }

    // e.g. app/xml/XmlConfigReader.kt:36 (+11 more)
    public static String o00OOO0O(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/session/cache/CachedPageSession.kt:125 (+1 more)
    public static String o0OO0ooo(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/data/storage/impl/PreferencesImpl.kt:36 (+4 more)
    public static String o0OOo0OO(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. app/lottery/binder/dial/DialBinderMapper.java:40 (+6 more)
    public static String o0Oo0O(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. ads/nativead/binding/NativeAdDataBinderMapper.java:108 (+7 more)
    public static String oO00o000(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. cutout/CutoutFragment.kt:60 (+1 more)
    public static String oOO0O0OO(byte[] bytes, int index, StringBuilder builder, Object value) {
        return HiddenText.append(builder, NAME, bytes, index).append(value).toString();
    }

    // e.g. cutout/CutoutFragment.kt:61 (+11 more)
    public static String ooOO0O0o(byte[] bytes, int index, StringBuilder builder) {
        return HiddenText.append(builder, NAME, bytes, index).toString();
    }

    // e.g. app/ui/listener/RouteNavigator.kt:30 (+2 more)
    public static String oooOOooo(byte[] bytes, int index, byte[] bytes2, java.nio.charset.Charset charset) {
        return HiddenText.token(NAME, bytes, index);
    }

    // e.g. app/session/cache/CachedPageSession.kt:29
    public static String oO0oooOo(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
