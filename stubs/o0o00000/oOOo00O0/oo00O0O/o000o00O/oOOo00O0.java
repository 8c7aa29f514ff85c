// Stands in for the text-scale setting of the app's common UI library (an obfuscated copy outside this tree):
// the chosen text-size level, 0 (normal) to 2 (largest), that news pages turn into a zoom.
package o0o00000.oOOo00O0.oo00O0O.o000o00O;

public final class oOOo00O0 {
    private static final oOOo00O0 INSTANCE = new oOOo00O0();

    private int level;

    /** The one setting. */
    public static oOOo00O0 oOOo00O0() {
        return INSTANCE;
    }

    /** The chosen level. */
    public int o0oo00oO() {
        return level;
    }
}
