/*
 * Maps layout resource ids and tag names to generated binding classes for four console layouts. A
 * static SparseIntArray turns a resource id into a local code. The single-view getDataBinder
 * switches on that code, checks the root view's tag against the text expected for that layout, and
 * then either builds the matching binding or throws. getLayoutId goes the other way, from a tag
 * name to a resource id through LayoutIdLookup's map, and collectDependencies supplies further
 * mappers.
 */
package app.startup2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.screen.lifecycle.ApiNativeBinderRegistry;
import ads.nativead.binding.NativeAdDataBinderMapper;
import app.text.decode.codec.bytes.ByteTextDecoder;
import app.text.format.message.builder.ByteTextDecoder3;
import app.route.WebDataBinderMapper;
import app.web.console.startup.binding.ItemConsoleBindingImpl;
import app.web.console.startup.binding.LayoutConsoleBindingImpl;
import app.web.console.startup.binding.LayoutConsoleListBindingImpl;
import app.web.binding.WebLayoutBinding;
import support.lifecycle.scope.util.StringDecoderUtil;
import android.mzctswc.yxectsapple.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so any code above 0
     * means the layout belongs to this mapper.
     */
    private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

    private static final int LAYOUT_PPPITEMCONSOLE = 2;

    private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

    private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // An id not in the table yields 0 and the method returns null. For a known id this
        // overload never builds a binding: it either throws because the first root view has no
        // tag, or returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // No layout here binds several root views; only the missing tag is reported.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoderUtil.decode(new byte[]{}, 200));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // This uses the same filter as the array overload, so an unknown id gives 0 and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout, a root view with no tag is treated as an error here, not as a
            // null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoderUtil.decode(new byte[]{}, 253));
            }
            // Each case compares the expected text with the tag through equals, so the tag must be
            // an equal String. Any other tag, including a non-String object, reaches an
            // IllegalArgumentException whose message is built from the tag.
            switch(localizedLayoutId) {
                case  LAYOUT_NQDTLAYOUTCONSOLE: {
                    if (StringDecoderUtil.decode(new byte[]{}, 229).equals(tag)) {
                        return new WebLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.buildError(new byte[]{}, 114, new StringBuilder(), tag));
                }
                case  LAYOUT_PPPITEMCONSOLE: {
                    if (StringDecoderUtil.decode(new byte[]{}, 250).equals(tag)) {
                        return new ItemConsoleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.buildMessage(new byte[]{}, 1, new StringBuilder(), tag));
                }
                case  LAYOUT_PPPLAYOUTCONSOLE: {
                    if (ByteTextDecoder.decode(new byte[]{}, 16).equals(tag)) {
                        return new LayoutConsoleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.buildMessage(new byte[]{}, 81, new StringBuilder(), tag));
                }
                case  LAYOUT_PPPLAYOUTCONSOLELIST: {
                    if (StringDecoderUtil.decode(new byte[]{}, 220).equals(tag)) {
                        return new LayoutConsoleListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.buildError(new byte[]{}, 126, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        // Null and unknown names both give 0, the same no-match value the layout lookup uses. The
        // Integer is unboxed only after the null check.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutNameMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers are returned in the order they are added, starting with the androidx base
        // adapters mapper and followed by three more.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new NativeAdDataBinderMapper());
        result.add(new ApiNativeBinderRegistry());
        result.add(new WebDataBinderMapper());
        return result;
    }

    // Maps layout tag names to their layout resource ids.
    public static class LayoutIdLookup {

        /**
         * The keys are the names getLayoutId receives. Each value is one of the four resource ids
         * in INTERNAL_LAYOUT_ID_LOOKUP, so a name found here leads to a code that the binder
         * switch handles.
         */
        public static final HashMap<String, Integer> layoutNameMap = new HashMap<>(4);

        static {
            layoutNameMap.put(StringDecoderUtil.decode(new byte[]{}, 235), R.layout.nqdt_layout_console);
            layoutNameMap.put(StringDecoderUtil.decode(new byte[]{}, 122), R.layout.ppp_item_console);
            layoutNameMap.put(StringDecoderUtil.decode(new byte[]{}, 52), R.layout.ppp_layout_console);
            layoutNameMap.put(ByteTextDecoder.decode(new byte[]{}, 119), R.layout.ppp_layout_console_list);
        }
    }
}
