// Stand-in for the string helper app.common.text.Strings that the calendar data-binding mapper calls
// (the role of kotlin.jvm.internal.Intrinsics.stringPlus): joins a text and a value.
package app.common.text;

public final class Strings {
    private Strings() {
    }

    // app/calendar/databinder/DataBinderMapperImpl.java:88,94
    public static String concat(String text, Object value) {
        return text + value;
    }
}
