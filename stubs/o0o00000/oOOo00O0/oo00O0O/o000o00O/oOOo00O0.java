// Stands in for the text-scale setting of the app's common UI library (an obfuscated copy outside this tree):
// the chosen text-size level, 0 (normal) to 2 (largest), that news pages turn into a zoom. It hands on to the app's
// own text-size store, app.pipe.sense.web.embed.state.EmbedStepStore, whose steps 1 to 3 are the levels 0 to 2.
package o0o00000.oOOo00O0.oo00O0O.o000o00O;

import app.pipe.sense.web.embed.state.EmbedStepStore;
import app.pipe.sense.web.embed.state.StepMapper;

public final class oOOo00O0 {
    private static final oOOo00O0 INSTANCE = new oOOo00O0();

    /** The chosen scale (TextScaleDialog.setTextScale): kept as the store's step. */
    public final Scale o0oo00oO_4 = new Scale();

    /** The one setting. */
    public static oOOo00O0 oOOo00O0() {
        return INSTANCE;
    }

    /** The chosen level. */
    public int o0oo00oO() {
        Integer step = EmbedStepStore.Companion.getInstance().getStepLiveData().getValue();
        return step == null ? 1 : step - 1;
    }

    /** The scale of a level. */
    public float oO0OoO00(int level) {
        return new StepMapper().apply(level + 1);
    }

    public static final class Scale {
        /** Sets the scale: the store keeps the step whose scale it is. */
        public void OO0O0O0(float scale) {
            StepMapper mapper = new StepMapper();
            for (int step = 1; step <= 3; step++) {
                if (mapper.apply(step) == scale) {
                    EmbedStepStore.Companion.getInstance().saveStep(step);
                }
            }
        }
    }
}
