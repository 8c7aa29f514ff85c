/*
 * Maps two layouts to their binding classes for the data binding framework. VIEW_IDS turns a
 * layout resource id into a local index of 1 or 2. LayoutIdLookup turns a layout tag string back
 * into that resource id. The single-root getDataBinder uses the index, checks the root view's tag
 * and builds the matching binding. collectDependencies gives the framework further mappers to
 * consult. Both tables are filled in static initializers before any method reads them.
 */
package app.calendar.databinder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.text.Strings;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.mzctswc.yxectsapple.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so both getDataBinder overloads treat any
     * layout not put here as unknown.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray(2);
    static {

        VIEW_IDS.put(R.layout.fragment_tq_content, 1);
        VIEW_IDS.put(R.layout.tq_item_weather_now, 2);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the value this mapper uses for "no layout".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
        // A tag missing from the map also gives 0; for example "layout/other_0" returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity only reserves space; the list holds the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.libcommon.databinding.LibCommonDataBinderMapper());
        result.add(new app.screen.lifecycle.ApiNativeBinderRegistry());
        result.add(new news.databinding.NewsDataBinderMapper());
        result.add(new ads.binding.legacy.NativeBinderRegistryLegacy());
        result.add(new app.binding.h5.H5DataBinderMapper());
        result.add(new app.startup2.DataBinderMapperImpl());
        result.add(new app.route.WebDataBinderMapper());

        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] roots, int layoutId) {
        if (roots == null || roots.length == 0) {
            return null;
        }
        // A layout that is not in VIEW_IDS reads as 0 here and returns null.
        if (VIEW_IDS.get(layoutId) <= 0) {
            return null;
        }
        // An untagged first root throws; a tagged one still returns null, so this overload never
        // builds a binding.
        if (roots[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // For example, R.layout.tq_item_weather_now gives 2 and reaches case 2; an unknown layout
        // gives 0 and skips to return null.
        int localizedLayoutId = VIEW_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = root.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1 : {
                    // The tag must match exactly, so a root tagged for the other layout throws
                    // rather than returning null.
                    if ("layout/fragment_tq_content_0".equals(tag)) {
                        return new app.calendar.databinder.impl.FragmentTqContentBindingImpl(component, root);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_tq_content is invalid. Received: ", tag));
                }
                case  2 : {
                    if ("layout/tq_item_weather_now_0".equals(tag)) {
                        return new app.calendar.databinder.impl.TqItemWeatherNowBindingImpl(component, root);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for tq_item_weather_now is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    /**
     * Reverse table used by getLayoutId, keyed by the tag strings that getDataBinder checks.
     */
    public static class LayoutIdLookup {

        public static final HashMap<String,Integer> LAYOUT_IDS = new HashMap<String, Integer>(2);

        static {

            LAYOUT_IDS.put("layout/fragment_tq_content_0", R.layout.fragment_tq_content);
            LAYOUT_IDS.put("layout/tq_item_weather_now_0", R.layout.tq_item_weather_now);
        }
    }
}
