/*
 * Maps four web layout resources to their data binding classes for the data binding runtime.
 * LAYOUT_CODES turns a layout resource id into a code from 1 to 4. The single-view getDataBinder
 * switches on that code, checks the root view's tag and builds the matching binding.
 * LayoutIdLookup maps tag strings back to layout resource ids for getLayoutId. collectDependencies
 * adds the base adapters mapper as a dependency.
 */
package app.route;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sdk.web.route.binding.PiActivityToolbarWebBindingImpl;
import app.sdk.web.route.binding.PiLayoutWebBindingImpl;
import app.sdk.web.route.binding.PiLayoutWebEmbedBindingImpl;
import app.sdk.web.route.binding.PiLayoutWebToolbarBindingImpl;
import app.util.format.message.MessageDecoder;
import app.util.text.codec.internal.StringDecoder;

/**
 * <p>Maps the web layouts to their generated bindings.</p>
 */
public class WebDataBinderMapper extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key. Any layout id not
     * put here therefore reads as 0, and both getDataBinder overloads treat it as unknown.
     */
    public static final SparseIntArray LAYOUT_CODES;

    static {
        LAYOUT_CODES = new SparseIntArray(4);
        LAYOUT_CODES.put(R.layout.pi__activity_toolbar_web, 1);
        LAYOUT_CODES.put(R.layout.pi__layout_web, 2);
        LAYOUT_CODES.put(R.layout.pi__layout_web_embed, 3);
        LAYOUT_CODES.put(R.layout.pi__layout_web_toolbar, 4);
    }

    @Override
    public int getLayoutId(final String layout) {
        // A null name returns 0, the same result as a name with no entry in the table.
        if (layout == null) {
            return 0;
        }
        final Integer tmpVal;
        final int computedVal;
        // The found resource id is unboxed into the result; a tag missing from LAYOUT_TAG_IDS
        // leaves the result at 0.
        if ((tmpVal = LayoutIdLookup.LAYOUT_TAG_IDS.get(layout)) != null) {
            computedVal = tmpVal;
        } else {
            computedVal = 0;
        }
        return computedVal;
    }

    /**
     * Returns the mappers of the modules this one depends on.
     *
     * @return count = 3
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> localFieldCount = new ArrayList(3);
        localFieldCount.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return localFieldCount;
    }

    /**
     * Checks the tag of the first view for a known layout id; no binding is created here.
     *
     * @param localFieldCount the binding component
     * @param items           the root views
     * @param layoutId        the layout resource id
     * @return {@code null}
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent localFieldCount,
            final View[] items, final int layoutId) {
        // A null or empty array returns null before items[0] is read, so no index exception can
        // occur.
        if ((items == null) || (items.length == 0)) {
            return null;
        }
        // For a known layout, a first view without a tag raises a RuntimeException. Tagged views
        // and unknown layout ids fall through to return null.
        if (WebDataBinderMapper.LAYOUT_CODES.get(layoutId) > 0) {
            if (items[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {},
                        104));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent localFieldCount,
            final View itemView, final int layoutId) {
        // For example, pi__layout_web_embed gives code 3. An unmapped id gives 0, which skips the
        // whole block and returns null.
        final int layoutCode = WebDataBinderMapper.LAYOUT_CODES.get(layoutId);
        if (layoutCode > 0) {
            final Object oTag = itemView.getTag();
            // An untagged root of a known layout is rejected before any tag comparison.
            if (oTag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[] {},
                        232));
            }
            // Each case compares a decoded expected tag with the view's tag. A mismatch throws
            // IllegalArgumentException with the tag in its message, so a binding is built only for
            // a view whose tag matches its layout.
            switch (layoutCode) {
                case 1:
                    if (!o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 167).equals(
                            oTag)) throw new IllegalArgumentException(MessageDecoder.decodeAppend(new byte[] {}, 218,
                                    new StringBuilder(), oTag));
                    return new PiActivityToolbarWebBindingImpl(localFieldCount, itemView);
                case 2:
                    if (!o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 237).equals(
                            oTag)) throw new IllegalArgumentException(MessageDecoder.decodeConcat(new byte[] {}, 168,
                                    new StringBuilder(), oTag));
                    return new PiLayoutWebBindingImpl(localFieldCount, itemView);
                case 3:
                    if (!StringDecoder.decode(new byte[] {}, 212).equals(
                            oTag)) throw new IllegalArgumentException(MessageDecoder.decodeAppend(new byte[] {}, 45,
                                    new StringBuilder(), oTag));
                    return new PiLayoutWebEmbedBindingImpl(localFieldCount, itemView);
                case 4:
                    if (!o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 98).equals(
                            oTag)) throw new IllegalArgumentException(MessageDecoder.decodeAppend(new byte[] {}, 70,
                                    new StringBuilder(), oTag));
                    return new PiLayoutWebToolbarBindingImpl(localFieldCount, itemView);
            }
        }
        return null;
    }

    /**
     * Kept in a nested class so the table is filled on first use of getLayoutId rather than when
     * the mapper loads.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> LAYOUT_TAG_IDS;
        static {
            LAYOUT_TAG_IDS = new HashMap(4);
            LAYOUT_TAG_IDS.put(StringDecoder.decode(new byte[] {},
                    60), R.layout.pi__activity_toolbar_web);
            LAYOUT_TAG_IDS.put(StringDecoder.decode(new byte[] {},
                    170), R.layout.pi__layout_web);
            LAYOUT_TAG_IDS.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {},
                    97), R.layout.pi__layout_web_embed);
            LAYOUT_TAG_IDS.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {},
                    132), R.layout.pi__layout_web_toolbar);
        }
    }
}
