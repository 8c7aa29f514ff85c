// Stand-in for the hidden-string decoder o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO that the code calls.
// It decodes nothing: each call gives the opaque token of hidden.text.HiddenText (decoder name, index, value arguments).
// The same obfuscated name also stands for lifecycle's Transformations (oOooOo0 = map), which hands on to androidx.
package o0o00000.oOO0O0OO.o00Ooo00.oO0OO00;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import hidden.text.HiddenText;
import kotlin.jvm.functions.Function1;

public final class o0oo00oO {
    private static final String NAME = "o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO";

    private o0oo00oO() {
    }

    // e.g. cutout/CutoutFragment.kt:33 (+630 more)
    public static String oO0oooOo(byte[] bytes, int index) {
        return HiddenText.token(NAME, bytes, index);
    }

    // app/pipe/sense/web/embed/state/EmbedStepStore.kt: Transformations.map
    public static <X, Y> LiveData<Y> oOooOo0(LiveData<X> source, Function<X, Y> mapper) {
        Function1<X, Y> transform = mapper::apply;
        return Transformations.map(source, transform);
    }
}
