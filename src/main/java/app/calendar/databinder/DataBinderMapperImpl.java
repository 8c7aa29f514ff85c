package app.calendar.databinder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.text.Strings;
import o0o00000.oO0OO00.O00O0oO_2;
import o0o00000.oO0OO00.OOOO000;
import o0o00000.oO0OO00.o0oo0O0O;

public class DataBinderMapperImpl extends OOOO000 {

    /**
     * Maps layout resource ids to the case numbers used in the switch below. SparseIntArray.get
     * returns 0 for a missing key, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray(2);
    static {

        VIEW_IDS.put(AdEntry.fragment_tq_content, 1);
        VIEW_IDS.put(AdEntry.tq_item_weather_now, 2);
    }

    @Override
    public int OOOO000(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The null check comes before unboxing, because unboxing a null Integer would throw.
        Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<OOOO000> o0oo00oO() {
        // A capacity of 24 matches the number of mappers added below.
        ArrayList<OOOO000> result = new ArrayList<OOOO000>(24);

        result.add(new o0o00000.oO0OO00.oOOO.oOOo00O0.o0oo00oO());
        result.add(new app.foundation.FoundationBinderMapper());
        result.add(new app.calendar.core.CalendarCoreBinderMapper());
        result.add(new app.calendar.shared.base.SharedBaseBinderMapper());
        result.add(new app.calendar.shared.widgets.SharedWidgetsBinderMapper());
        result.add(new app.calendar.shared.components.SharedComponentsBinderMapper());
        result.add(new app.calendar.kit.CalendarKitBinderMapper());
        result.add(new app.libcommon.base.LibCommonBaseBinderMapper());
        result.add(new app.libcommon.databinding.LibCommonDataBinderMapper());
        result.add(new app.libcommon.support.LibCommonSupportBinderMapper());
        result.add(new app.cache.photo.PhotoCacheBinderMapper());
        result.add(new app.services.core.ServicesCoreBinderMapper());
        result.add(new app.screen.lifecycle.ApiNativeBinderRegistry());
        result.add(new news.databinding.NewsDataBinderMapper());
        result.add(new app.services.kit.ServicesKitBinderMapper());
        result.add(new app.databinding.AppDataBinderMapper());
        result.add(new app.services.components.ServicesComponentsBinderMapper());
        result.add(new app.binding2.DataBinderMapperImpl());
        result.add(new ads.binding.legacy.NativeBinderRegistryLegacy());
        result.add(new app.binding.h5.H5DataBinderMapper());
        result.add(new app.startup2.DataBinderMapperImpl());
        result.add(new app.startup2.tabs.TabDataBinderMapper());
        result.add(new app.route.WebDataBinderMapper());
        result.add(new app.extra.ExtraDataBinderMapper());

        return result;
    }

    @Override
    public O00O0oO_2 oO0OoO00(o0oo0O0O component, View[] roots, int layoutId) {
        if (roots == null || roots.length == 0) {
            return null;
        }
        if (VIEW_IDS.get(layoutId) <= 0) {
            return null;
        }
        // Only the first root's tag is read. A tagged root still yields null.
        if (roots[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public O00O0oO_2 oOOo00O0(o0oo0O0O component, View root, int layoutId) {
        int localizedLayoutId = VIEW_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout with an untagged root throws here instead of returning null.
            final Object tag = root.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1 : {
                    // The tag must match exactly, including the _0 suffix, or the call throws.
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
        // Unknown layout ids, including 0, return null.
        return null;
    }

    public static class LayoutIdLookup {

        /**
         * The reverse lookup from tag to layout id. Its keys must equal the tags checked in
         * oOOo00O0.
         */
        public static final HashMap<String,Integer> LAYOUT_IDS = new HashMap<String, Integer>(2);

        static {

            LAYOUT_IDS.put("layout/fragment_tq_content_0", AdEntry.fragment_tq_content);
            LAYOUT_IDS.put("layout/tq_item_weather_now_0", AdEntry.tq_item_weather_now);
        }
    }
}
