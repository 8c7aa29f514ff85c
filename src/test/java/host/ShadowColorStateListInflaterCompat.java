package host;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import androidx.core.content.res.ColorStateListInflaterCompat;
import java.lang.reflect.Method;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xmlpull.v1.XmlPullParser;

/**
 * Host part: the R that the build's aapt (Android 10) makes for androidx.core lacks the newer framework attribute
 * android:lStar in its ColorStateListItem styleable, so AndroidX's own colour-state-list parser fails on the missing
 * field. Here colour-state-list XML is parsed by the platform's ColorStateList, which reads the same format.
 */
@Implements(ColorStateListInflaterCompat.class)
public class ShadowColorStateListInflaterCompat {

    @Implementation
    protected static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs,
                                                       Resources.Theme theme) throws Exception {
        Method inner = ColorStateList.class.getDeclaredMethod("createFromXmlInner", Resources.class,
                XmlPullParser.class, AttributeSet.class, Resources.Theme.class);
        inner.setAccessible(true);
        return (ColorStateList) inner.invoke(null, r, parser, attrs, theme);
    }
}
