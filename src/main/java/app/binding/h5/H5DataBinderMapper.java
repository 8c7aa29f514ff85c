/*
 * Resolves data-binding layouts for the single layout h5_draw_ep to its generated binding class. A
 * resource layout id is first turned into a local constant through INTERNAL_LAYOUT_IDS, and
 * getDataBinder checks the root view's tag before constructing H5DrawEpBindingImpl. getLayoutId
 * resolves a tag string through LayoutIdLookup, and collectDependencies lists further mappers for
 * the framework to consult.
 */
package app.binding.h5;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.startup2.DataBinderMapperImpl;
import app.util.strings.codec.ByteTextDecoder3;
import app.util.text.codec.Decoder;
import android.mzctswc.yxectsapple.R;

public class H5DataBinderMapper extends DataBinderMapper {
    /**
     * Switch case in getDataBinder; must equal the value stored for R.layout.h5_draw_ep below.
     */
    private static final int LAYOUT_H5DRAWEP = 1;
    /**
     * SparseIntArray.get returns 0 for absent keys, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_IDS.put(R.layout.h5_draw_ep, 1);
    }

    public static class LayoutIdLookup {
        // Maps a layout tag to its layout id.
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(1);

        static {
            LAYOUT_IDS.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 241), R.layout.h5_draw_ep);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
        // An unknown tag gives 0, the same result as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ads.nativead.binding.NativeAdDataBinderMapper());
        result.add(new app.screen.lifecycle.ApiNativeBinderRegistry());
        result.add(new DataBinderMapperImpl());
        result.add(new app.route.WebDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Without views, or for an unmapped layout id, there is no binding; for a mapped id, a
        // first view without a tag throws, otherwise null is still returned.
        if (view == null || view.length == 0 || INTERNAL_LAYOUT_IDS.get(layoutId) <= 0) {
            return null;
        }
        if (view[0].getTag() == null) {
            throw new RuntimeException(Decoder.decode(new byte[]{}, 185));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.h5_draw_ep gives 1 and reaches case LAYOUT_H5DRAWEP; any other id
        // gives 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(Decoder.decode(new byte[]{}, 61));
            } else
                switch (localizedLayoutId) {
                    case LAYOUT_H5DRAWEP: {
                        // The root view's tag must equal the expected string; otherwise the
                        // exception message is built with the actual tag.
                        if (!Decoder.decode(new byte[]{}, 67).equals(tag)) {
                            throw new IllegalArgumentException(ByteTextDecoder3.decodeInto(new byte[]{}, 33,
                                    new StringBuilder(), tag));
                        }
                        return new app.binding.h5.draw.databinding.H5DrawEpBindingImpl(component, view);
                    }
                    default:
                        break;
                }
        }
        return null;
    }
}
