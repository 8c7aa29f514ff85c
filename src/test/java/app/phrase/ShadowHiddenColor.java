package app.phrase;

import android.graphics.Color;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Host part for the idiom game's page: its count labels colour their numbers with colours that are hidden strings,
 * and the decoder's token ("decoder#index") is no colour, so the platform's parser throws. A token here gives an
 * opaque colour made from it (as the token stands for the text); any other text is parsed by the platform.
 */
@Implements(Color.class)
public class ShadowHiddenColor {

    @Implementation
    protected static int parseColor(String colorString) {
        if (!colorString.startsWith("#") && colorString.contains("#")) {
            return 0xFF000000 | colorString.hashCode();
        }
        return reflector(ColorReflector.class).parseColor(colorString);
    }

    @ForType(Color.class)
    interface ColorReflector {
        @Direct
        int parseColor(String colorString);
    }
}
