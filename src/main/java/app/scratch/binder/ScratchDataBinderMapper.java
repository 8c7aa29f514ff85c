/*
 * Resolves the two scratch game layouts to their generated binding classes. A layout resource id
 * is first turned into a local code through sLayoutIdArray. The view's tag must then equal a
 * decoded expected string before the matching binding is built, and a mismatch raises an
 * exception. getLayoutId looks up a layout id from a layout name, and collectDependencies supplies
 * the app's other mappers.
 */
package app.scratch.binder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.screen.lifecycle.ApiNativeBinderRegistry;
import ads.nativead.binding.NativeAdDataBinderMapper;
import app.cache.photo.CoreBinderMapper;
import app.module.game.scratch.databinding.GameScratchFragmentMirorioBindingImpl;
import app.module.game.scratch.databinding.ScratchLayoutMirorioBindingImpl;
import app.route.WebDataBinderMapper;
import app.binding.h5.H5DataBinderMapper;

import app.util.text.codec.ByteDecoder;
import app.util.string.codec.ByteTextDecoder3;
import android.mzctswc.yxectsapple.R;

public class ScratchDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout resource id to local code 1 or 2. SparseIntArray.get returns 0 for an absent
     * key, and the lookups treat that as a layout not handled here.
     */
    public static final SparseIntArray sLayoutIdArray;

    // Maps layout names to layout ids.
    public static class LayoutIdLookup {

        /**
         * The keys are decoded once, when this nested class is initialised. A name matches only if
         * it equals the decoded text exactly.
         */
        public static final HashMap<String, Integer> sLayoutNameMap;

        static {
            sLayoutNameMap = new HashMap<>(2);
            sLayoutNameMap.put(ByteDecoder.decode(new byte[]{}, 182), R.layout.game_scratch_fragment_mirorio);

            sLayoutNameMap.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 97), R.layout.scratch_layout_mirorio);
        }

    }

    static {
        sLayoutIdArray = new SparseIntArray(2);
        sLayoutIdArray.put(R.layout.game_scratch_fragment_mirorio, 1);

        sLayoutIdArray.put(R.layout.scratch_layout_mirorio, 2);

    }

    @Override
    public int getLayoutId(String str) {
        // A null name and an unknown name both return 0.
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIdLookup.sLayoutNameMap.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, with base adapters first and then the five module
        // mappers in this fixed order.
        ArrayList arrayList = new ArrayList(16);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new CoreBinderMapper());
        arrayList.add(new NativeAdDataBinderMapper());
        arrayList.add(new ApiNativeBinderRegistry());
        arrayList.add(new H5DataBinderMapper());
        arrayList.add(new WebDataBinderMapper());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, a layout missing from sLayoutIdArray, or a first
        // view that already has a tag. Every other call throws, so this mapper never builds a
        // binding from several views.
        if (views == null || views.length == 0 || sLayoutIdArray.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 38));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = sLayoutIdArray.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // An untagged view cannot be checked against the expected tag, so it is rejected before
        // any binding is made.
        if (tag == null) {
            throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 180));
        }
        if (localizedLayoutId == 1) {
            if (ByteDecoder.decode(new byte[]{}, 212).equals(tag)) {
                return new GameScratchFragmentMirorioBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ByteTextDecoder3.appendDecoded(new byte[]{}, 27, new StringBuilder(), tag));
        } else if (localizedLayoutId != 2) {
            return null;
        } else {
            if (ByteDecoder.decode(new byte[]{}, 142).equals(tag)) {
                return new ScratchLayoutMirorioBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(ByteTextDecoder3.joinDecoded(new byte[]{}, 249, new StringBuilder(), tag));
        }
    }

}
