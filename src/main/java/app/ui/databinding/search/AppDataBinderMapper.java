/*
 * Resolves layout resource ids and layout tag keys to generated bindings for eight screens.
 * getLayoutId turns a tag key into a resource id through LayoutKeyMap, layoutIdMap turns that
 * resource id into a local constant from 1 to 8, and the single-view getDataBinder switches on
 * that constant, checks the root's tag against the key expected for that layout and builds the
 * binding. Layouts this mapper does not know yield 0 or null, and collectDependencies supplies the
 * other mappers the library consults for them.
 */
package app.ui.databinding.search;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import lib.util.text.codec.StringDecoder;

import app.text.consolehost.stringdecoder.ByteTextDecoder3;
import app.text.codec.bytes.value.ByteValueDecoder;

import ads.nativead.binding.NativeAdDataBinderMapper;
import app.screen.lifecycle.ApiNativeBinderRegistry;
import news.databinding.NewsDataBinderMapper;
import ads.binding.legacy.NativeBinderRegistryLegacy;
import app.binding.h5.H5DataBinderMapper;
import app.route.WebDataBinderMapper;

import app.ui.feature.search.layouts.ChooseTextScaleDialogBinding;
import app.ui.feature.search.layouts.CutoutFragmentBinding;
import app.ui.feature.search.layouts.GuideFirstItemBinding;
import app.ui.feature.search.layouts.NewsScaleFragmentBinding;
import app.ui.feature.search.layouts.SearchKeysItemBinding;
import app.ui.feature.search.layouts.SearchResultBinding2;
import app.ui.feature.search.layouts.SearchingBinding;
import app.ui.feature.search.layouts.VideoScaleFragmentBinding;
import android.mzctswc.yxectsapple.R;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local constants the switch below uses; they only need to be distinct and positive.
     */
    private static final int LAYOUT_ITEMSEARCHKEYS = 1;
    private static final int LAYOUT_LAYOUTSEARCHRESULT = 2;
    private static final int LAYOUT_LAYOUTSEARCHING = 3;
    private static final int LAYOUT_DIALOGCHOOSETEXTSCALE = 4;
    private static final int LAYOUT_FRAGMENTCUTOUT = 5;
    private static final int LAYOUT_FRAGMENTNEWSSCALE = 6;
    private static final int LAYOUT_FRAGMENTVIDEOSCALE = 7;
    private static final int LAYOUT_ITEMGUIDEFIRST = 8;

    /**
     * Keyed by layout resource id; SparseIntArray.get returns 0 for an absent key, so 0 means the
     * layout is not one of the eight, and every real constant is positive.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

    static {
        layoutIdMap.put(R.layout.quavilor__item_search_keys, LAYOUT_ITEMSEARCHKEYS);
        layoutIdMap.put(R.layout.quavilor__layout_search_result, LAYOUT_LAYOUTSEARCHRESULT);
        layoutIdMap.put(R.layout.quavilor__layout_searching, LAYOUT_LAYOUTSEARCHING);
        layoutIdMap.put(R.layout.quavilor_dialog_choose_text_scale, LAYOUT_DIALOGCHOOSETEXTSCALE);
        layoutIdMap.put(R.layout.quavilor_fragment_cutout, LAYOUT_FRAGMENTCUTOUT);
        layoutIdMap.put(R.layout.quavilor_fragment_news_scale, LAYOUT_FRAGMENTNEWSSCALE);
        layoutIdMap.put(R.layout.quavilor_fragment_video_scale, LAYOUT_FRAGMENTVIDEOSCALE);
        layoutIdMap.put(R.layout.quavilor_item_guide_first, LAYOUT_ITEMGUIDEFIRST);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one with no entry in keyToId, yields 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmp = LayoutKeyMap.keyToId.get(tag);
        return tmp == null ? 0 : tmp;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each entry is another mapper with its own layouts; the list starts with the base
        // adapters mapper from the library, followed by six mappers from other modules.
        List<DataBinderMapper> result = new ArrayList<>(19);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

        result.add(new NativeAdDataBinderMapper());
        result.add(new ApiNativeBinderRegistry());
        result.add(new NewsDataBinderMapper());

        result.add(new NativeBinderRegistryLegacy());
        result.add(new H5DataBinderMapper());

        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null when there are no views, the layout is unknown or the first view already
        // carries a tag; a known layout whose first view has no tag ends in the exception below,
        // so no multi-view binding is ever built here.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(ByteValueDecoder.decode(new byte[]{}, 150));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Worked case: a view inflated from quavilor_fragment_cutout gives 5,
        // LAYOUT_FRAGMENTCUTOUT, so a matching tag yields a CutoutFragmentBinding; an id outside
        // layoutIdMap gives 0 and falls through to null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout must carry its tag on the root view, since the tag picks and
            // validates the binding; an untagged root is an error rather than null.
            if (tag == null) {
                throw new RuntimeException(ByteValueDecoder.decode(new byte[]{}, 171));
            }
            // Every case follows one pattern: the tag is compared with that layout's expected key,
            // a match constructs the binding on the view, and any other tag raises
            // IllegalArgumentException with a message built around that tag. No default is needed
            // because layoutIdMap only holds the constants 1 to 8, each with a case.
            switch(localizedLayoutId) {
                case LAYOUT_ITEMSEARCHKEYS: {
                    if ((StringDecoder.decode(new byte[]{}, 203)).equals(tag)) {
                        return new SearchKeysItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.decodeText(new byte[]{}, 0, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTSEARCHRESULT: {
                    if ((ByteValueDecoder.decode(new byte[]{}, 245)).equals(tag)) {
                        return new SearchResultBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.decodeText(new byte[]{}, 225, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTSEARCHING: {
                    if ((ByteValueDecoder.decode(new byte[]{}, 154)).equals(tag)) {
                        return new SearchingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.decodeText(new byte[]{}, 55, new StringBuilder(), tag));
                }
                case  LAYOUT_DIALOGCHOOSETEXTSCALE: {
                    if ((StringDecoder.decode(new byte[]{}, 95)).equals(tag)) {
                        return new ChooseTextScaleDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.decodeText(new byte[]{}, 83, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTCUTOUT: {
                    if ((StringDecoder.decode(new byte[]{}, 150)).equals(tag)) {
                        return new CutoutFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.decodeTextAlt(new byte[]{}, 11, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTNEWSSCALE: {
                    if ((StringDecoder.decode(new byte[]{}, 155)).equals(tag)) {
                        return new NewsScaleFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.decodeText(new byte[]{}, 102, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTVIDEOSCALE: {
                    if ((StringDecoder.decode(new byte[]{}, 170)).equals(tag)) {
                        return new VideoScaleFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.decodeText(new byte[]{}, 70, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMGUIDEFIRST: {
                    if ((ByteValueDecoder.decode(new byte[]{}, 221)).equals(tag)) {
                        return new GuideFirstItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteTextDecoder3.decodeTextAlt(new byte[]{}, 115, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids missing from layoutIdMap.
        return null;
    }

    // Maps layout tag keys to their layout resource ids.
    public static class LayoutKeyMap {
        /**
         * Holds one key per layout in layoutIdMap, so a key found here always maps to an id
         * getDataBinder can switch on.
         */
        public static final HashMap<String, Integer> keyToId = new HashMap<>(8);
        
        static {
            keyToId.put(ByteValueDecoder.decode(new byte[]{}, 108), R.layout.quavilor__item_search_keys);
            keyToId.put(StringDecoder.decode(new byte[]{}, 6), R.layout.quavilor__layout_search_result);
            keyToId.put(StringDecoder.decode(new byte[]{}, 187), R.layout.quavilor__layout_searching);
            keyToId.put(ByteValueDecoder.decode(new byte[]{}, 100), R.layout.quavilor_dialog_choose_text_scale);
            keyToId.put(StringDecoder.decode(new byte[]{}, 174), R.layout.quavilor_fragment_cutout);
            keyToId.put(ByteValueDecoder.decode(new byte[]{}, 0), R.layout.quavilor_fragment_news_scale);
            keyToId.put(ByteValueDecoder.decode(new byte[]{}, 187), R.layout.quavilor_fragment_video_scale);
            keyToId.put(StringDecoder.decode(new byte[]{}, 27), R.layout.quavilor_item_guide_first);
        }
    }
}
