package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0o00000.oO0OO00.O00O0oO_2;
import o0o00000.oO0OO00.OOOO000;
import o0o00000.oO0OO00.o0oo0O0O;
import o0o00000.text.codec.util.StringDecoderUtil;

import app.base.binding.BaseBinderMapper;
import app.cache.photo.CoreBinderMapper;
import app.cache.photo.viewer.PhotoViewerBinderMapper;
import app.common.ui.page.CommonPageBinderMapper;
import app.common.ui.widget.dialog.DialogBinderMapper;
import app.common.ui.widget.list.ListBinderMapper;
import app.screen.lifecycle.ApiNativeBinderRegistry;
import app.news.databinding.impl.DataHardCodeAdBindingImpl;
import app.news.feed.FeedBinderMapper;
import ads.binding.legacy.NativeBinderRegistryLegacy;
import ads.nativead.binding.NativeAdDataBinderMapper;
import app.news.video.VideoBinderMapper;
import app.text.decode.helper.StringDecoder;
import app.web.browser.page.BrowserPageBinderMapper;
import app.route.WebDataBinderMapper;
import app.web.browser.startup.DataBinderMapperImpl;
import app.binding.h5.H5DataBinderMapper;

public class NewsDataBinderMapper extends OOOO000 {
    public static final SparseIntArray viewTypeMap = new SparseIntArray(1);

    static {
        viewTypeMap.put(LayoutIds.data__hard_code_ad, 1);
    }

    @Override
    public int OOOO000(String str) {
        if (str == null) {
            return 0;
        }
        Integer num = KeyIdLookup.keyIds.get(str);
        return num != null ? num.intValue() : 0;
    }

    @Override
    public List<OOOO000> o0oo00oO() {
        ArrayList<OOOO000> arrayList = new ArrayList<>(16);
        arrayList.add(new o0o00000.oO0OO00.oOOO.oOOo00O0.o0oo00oO());
        arrayList.add(new BaseBinderMapper());
        arrayList.add(new DialogBinderMapper());
        arrayList.add(new ListBinderMapper());
        arrayList.add(new CommonPageBinderMapper());
        arrayList.add(new PhotoViewerBinderMapper());
        arrayList.add(new CoreBinderMapper());
        arrayList.add(new NativeAdDataBinderMapper());
        arrayList.add(new ApiNativeBinderRegistry());
        arrayList.add(new FeedBinderMapper());
        arrayList.add(new VideoBinderMapper());
        arrayList.add(new NativeBinderRegistryLegacy());
        arrayList.add(new H5DataBinderMapper());
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new BrowserPageBinderMapper());
        arrayList.add(new WebDataBinderMapper());
        return arrayList;
    }

    @Override
    public O00O0oO_2 oO0OoO00(o0oo0O0O dataBindingComponent, View[] viewArr, int i) {
        if (viewArr == null || viewArr.length == 0 || viewTypeMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoderUtil.decode(new byte[]{}, 231));
    }

    @Override
    public O00O0oO_2 oOOo00O0(o0oo0O0O dataBindingComponent, View view, int i) {
        int i2 = viewTypeMap.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoderUtil.decode(new byte[]{}, 167));
            } else if (i2 != 1) {
                return null;
            } else if (!StringDecoderUtil.decode(new byte[]{}, 224).equals(tag)) {
                // the view's tag must name the expected layout
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(StringDecoder.decodeAndAppend(new byte[]{}, 176, builder, tag));
            } else {
                return new DataHardCodeAdBindingImpl(dataBindingComponent, view);
            }
        } else {
            return null;
        }
    }

    public static class KeyIdLookup {
        public static final HashMap<String, Integer> keyIds = new HashMap<>(1);

        static {
            keyIds.put(StringDecoderUtil.decode(new byte[]{}, 210), Integer.valueOf(LayoutIds.data__hard_code_ad));
        }
    }
}
