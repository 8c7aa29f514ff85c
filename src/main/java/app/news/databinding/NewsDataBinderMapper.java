/*
 * Maps layout ids and layout key strings to data-binding classes for one layout. viewTypeMap marks
 * that layout id as view type 1, and KeyIdLookup resolves its key string back to the same id.
 * getDataBinder builds DataHardCodeAdBindingImpl only when the view's tag equals the expected
 * value. collectDependencies lists the other mappers this one is combined with.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o0o00000.text.codec.util.StringDecoderUtil;

import app.cache.photo.CoreBinderMapper;
import app.screen.lifecycle.ApiNativeBinderRegistry;
import app.news.databinding.impl.DataHardCodeAdBindingImpl;
import ads.binding.legacy.NativeBinderRegistryLegacy;
import ads.nativead.binding.NativeAdDataBinderMapper;
import app.text.decode.helper.StringDecoder;
import app.route.WebDataBinderMapper;
import app.binding.h5.H5DataBinderMapper;
import android.mzctswc.yxectsapple.R;

public class NewsDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout id to a view type. SparseIntArray.get returns 0 for an unknown id, so any
     * value above 0 means this mapper handles the layout.
     */
    public static final SparseIntArray viewTypeMap = new SparseIntArray(1);

    static {
        viewTypeMap.put(R.layout.data__hard_code_ad, 1);
    }

    @Override
    public int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        // A key missing from the map gives null and therefore 0, the same result as a null key.
        Integer num = KeyIdLookup.keyIds.get(str);
        return num != null ? num.intValue() : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 16 is only a sizing hint; seven mappers are added in this fixed order.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(16);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new CoreBinderMapper());
        arrayList.add(new NativeAdDataBinderMapper());
        arrayList.add(new ApiNativeBinderRegistry());
        arrayList.add(new NativeBinderRegistryLegacy());
        arrayList.add(new H5DataBinderMapper());
        arrayList.add(new WebDataBinderMapper());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null when there are no views, when the layout is not mapped, or when the first
        // view already has a tag. Only an untagged first view of a mapped layout reaches the
        // throw.
        if (viewArr == null || viewArr.length == 0 || viewTypeMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoderUtil.decode(new byte[]{}, 231));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.data__hard_code_ad gives 1, while any other id gives 0 and falls
        // through to the final null.
        int i2 = viewTypeMap.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A mapped layout whose root view has no tag is rejected with an exception rather than
            // null.
            if (tag == null) {
                throw new RuntimeException(StringDecoderUtil.decode(new byte[]{}, 167));
            } else if (i2 != 1) {
                return null;
            } else if (!StringDecoderUtil.decode(new byte[]{}, 224).equals(tag)) {
                // the view's tag must name the expected layout
                StringBuilder builder = new StringBuilder();
                // The exception message is built by appending the actual tag to a decoded text.
                throw new IllegalArgumentException(StringDecoder.decodeAndAppend(new byte[]{}, 176, builder, tag));
            } else {
                // The tag matched, so the binding wraps this view with the given component.
                return new DataHardCodeAdBindingImpl(dataBindingComponent, view);
            }
        } else {
            return null;
        }
    }

    /**
     * Reverse lookup from key string to layout id, used by getLayoutId and sized for its one
     * entry.
     */
    public static class KeyIdLookup {
        public static final HashMap<String, Integer> keyIds = new HashMap<>(1);

        static {
            keyIds.put(StringDecoderUtil.decode(new byte[]{}, 210), Integer.valueOf(R.layout.data__hard_code_ad));
        }
    }
}
