/*
 * Resolves Android data binding for twelve native ad layouts. A tag name is mapped to a layout
 * resource id, and a layout resource id plus an inflated root view is mapped to the binder class
 * for that layout. layoutTypes turns a resource id into an index from 1 to 12. getDataBinder
 * switches on that index, checks the root view's tag against the string expected for that layout,
 * and constructs the matching binder. LayoutIds.idsByName serves the lookup by name for
 * getLayoutId, and layouts this mapper does not know are left to the mappers returned by
 * collectDependencies.
 */
package ads.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.route.WebDataBinderMapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ads.nativead.binding.impl.BannerNativeBinder;
import ads.nativead.binding.impl.CardBottomButtonImageBinder;
import ads.nativead.binding.impl.CardButtonImageBinder;
import ads.nativead.binding.impl.FullNativeBinder;
import ads.nativead.binding.impl.MiniTileBinder;
import ads.nativead.binding.impl.NewsNative2Binder;
import ads.nativead.binding.impl.NewsNativeBinder;
import ads.nativead.binding.impl.SimpleNativeBinder;
import ads.nativead.binding.impl.SingleMediaNativeBinder;
import ads.nativead.binding.impl.TipNativeBinder;
import ads.nativead.binding.impl.TipWhiteNativeBinder;
import ads.nativead.binding.impl.TwoButtonImageBinder;
import android.mzctswc.yxectsapple.R;

/**
 * 原生广告
 */
public class NativeAdDataBinderMapper extends DataBinderMapper {
    // layout resource id -> index of the binder created for it
    public final static SparseIntArray layoutTypes;

    static {
        // Each resource id gets a distinct index starting at 1, because SparseIntArray.get returns
        // 0 for absent keys and the callers treat 0 or less as not handled here. A new layout
        // needs an entry here, a matching case in the switch below and a name in LayoutIds.
        layoutTypes = new SparseIntArray(12);
        layoutTypes.put(R.layout.ad__tmpl_card_bottom_btn_image, 1);
        layoutTypes.put(R.layout.ad__tmpl_card_btn_image, 2);
        layoutTypes.put(R.layout.ad__tmpl_mini_tile, 3);
        layoutTypes.put(R.layout.ad__tmpl_two_btn_image, 4);
        layoutTypes.put(R.layout.ad_render_banner_native, 5);
        layoutTypes.put(R.layout.ad_render_full_native, 6);
        layoutTypes.put(R.layout.ad_render_news_native, 7);
        layoutTypes.put(R.layout.ad_render_news_native2, 8);
        layoutTypes.put(R.layout.ad_render_simple_native, 9);
        layoutTypes.put(R.layout.ad_render_single_media_native, 10);
        layoutTypes.put(R.layout.ad_render_tip_native, 11);
        layoutTypes.put(R.layout.ad_render_tip_white_native, 12);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the other mappers the data binding framework consults, so layouts owned by the
        // base adapters library, ApiNativeBinderRegistry or WebDataBinderMapper still resolve when
        // this mapper returns null or 0 for them.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

        result.add(new app.screen.lifecycle.ApiNativeBinderRegistry());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the value for an unknown layout, before the HashMap lookup is
        // reached.
        if(tag == null) {
            return 0;
        }
        // A name missing from idsByName gives a null Integer, so tmpId stays 0; an unregistered
        // tag yields 0, while a name put in LayoutIds yields its R.layout id.
        Integer tmpInt = LayoutIds.idsByName.get(tag);
        int tmpId = 0;
        if(tmpInt != null) {
            tmpId = tmpInt.intValue();
        }
        return tmpId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if(views == null || views.length == 0) {
            return null;
        }

        // An unregistered layout id reads as 0 from layoutTypes and returns null, so another
        // mapper can handle it.
        if(layoutTypes.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is examined. A missing tag raises a RuntimeException and any
        // other tag returns null, so this overload builds no binder for any of the twelve layouts.
        Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{},254));
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.ad__tmpl_mini_tile reads as 3 and leads to case 3, while an id not
        // in layoutTypes reads as 0 and skips to the final return null.
        int localizedLayoutId = layoutTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Every case compares against the root view's tag, so a view with no tag throws a
            // RuntimeException here instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{},96));
            }

            // Each case calls equals on the expected string, so the comparison also works for
            // non-String tags. A mismatch throws IllegalArgumentException with a message built in
            // a StringBuilder that includes the actual tag. No case falls through, since each one
            // either returns or throws.
            switch(localizedLayoutId) {
                case 1:
                    if(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},27).equals(tag)) {
                        return new CardBottomButtonImageBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oO00o000(new byte[]{},54,new StringBuilder(),tag));
                case 2:
                    if(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},46).equals(tag)) {
                        return new CardButtonImageBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oO00o000(new byte[]{},201,new StringBuilder(),tag));
                case 3:
                    if(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},240).equals(tag)) {
                        return new MiniTileBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0Oo0O(new byte[]{},29,new StringBuilder(),tag));
                case 4:
                    if(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},198).equals(tag)) {
                        return new TwoButtonImageBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oO00o000(new byte[]{},161,new StringBuilder(),tag));
                case 5:
                    if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{},75).equals(tag)) {
                        return new BannerNativeBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oO00o000(new byte[]{},197,new StringBuilder(),tag));
                case 6:
                    if(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},40).equals(tag)) {
                        return new FullNativeBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oO00o000(new byte[]{},51,new StringBuilder(),tag));
                case 7:
                    if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{},35).equals(tag)) {
                        return new NewsNativeBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0Oo0O(new byte[]{},114,new StringBuilder(),tag));
                case 8:
                    if(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},53).equals(tag)) {
                        return new NewsNative2Binder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oO00o000(new byte[]{},75,new StringBuilder(),tag));
                case 9:
                    if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{},248).equals(tag)) {
                        return new SimpleNativeBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0Oo0O(new byte[]{},244,new StringBuilder(),tag));
                case 10:
                    if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{},239).equals(tag)) {
                        return new SingleMediaNativeBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oO00o000(new byte[]{},150,new StringBuilder(),tag));
                case 11:
                    if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{},114).equals(tag)) {
                        return new TipNativeBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0Oo0O(new byte[]{},82,new StringBuilder(),tag));
                case 12:
                    if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{},86).equals(tag)) {
                        return new TipWhiteNativeBinder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.oO00o000(new byte[]{},31,new StringBuilder(),tag));
            }
        }

        // Reached only when layoutId has no positive index in layoutTypes, because every index
        // stored there is handled by a case that returns or throws.
        return null;
    }

    /**
     * Holds the name-to-layout table that getLayoutId reads; it is filled once when the class is
     * initialised.
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByName;

        static {
            // One entry is made per layout in layoutTypes. A repeated key would overwrite the
            // earlier entry and drop that layout from name lookup.
            idsByName = new HashMap<String, Integer>(12);
            //原生广告模板
            idsByName.put(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},44), R.layout.ad__tmpl_card_bottom_btn_image);
            idsByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 132), R.layout.ad__tmpl_card_btn_image);
            idsByName.put(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},255), R.layout.ad__tmpl_mini_tile);
            idsByName.put(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},79), R.layout.ad__tmpl_two_btn_image);
            idsByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{},16), R.layout.ad_render_banner_native);
            idsByName.put(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},192), R.layout.ad_render_full_native);
            idsByName.put(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},110), R.layout.ad_render_news_native);
            idsByName.put(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},170), R.layout.ad_render_news_native2);
            idsByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 213),  R.layout.ad_render_simple_native);
            idsByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{},64),  R.layout.ad_render_single_media_native);
            idsByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 235), R.layout.ad_render_tip_native);
            // Each value here must also be a key in layoutTypes, otherwise getLayoutId hands out
            // an id for which getDataBinder returns null.
            idsByName.put(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{},196), R.layout.ad_render_tip_white_native);
        }
    }
}
