package ads.binding.legacy;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.h5.H5DataBinderMapper;
import app.binding.startup.core.DataBinderMapperImpl;
import app.route.WebDataBinderMapper;
import app.binding.startup.tab.TabDataBinderMapper;
import app.cache.photo.CoreBinderMapper;
import app.cache.photo.store.PhotoStoreBinderMapper;
import app.common.view.shared.SharedViewBinderMapper;
import app.common.view.widget.basic.BasicWidgetBinderMapper;
import app.common.view.widget.extended.ExtendedWidgetBinderMapper;
import app.screen.lifecycle.ApiNativeBinderRegistry;
import ads.nativead.binding.NativeAdDataBinderMapper;
import app.screen.source.BaiduSource;
import app.util.text.codec.impl.StringDecoder;
import o0o00000.oO0OO00.O00O0oO_2;
import o0o00000.oO0OO00.OOOO000;
import o0o00000.oO0OO00.o0oo0O0O;

public class NativeBinderRegistryLegacy extends OOOO000 {

  public static final SparseIntArray viewTypes = new SparseIntArray(0);


  @Override
  public List<OOOO000> o0oo00oO() {
    List<OOOO000> result = new ArrayList<OOOO000>(13);
    result.add(new o0o00000.oO0OO00.oOOO.oOOo00O0.o0oo00oO());
    result.add(new BasicWidgetBinderMapper());
    result.add(new ExtendedWidgetBinderMapper());
    result.add(new SharedViewBinderMapper());
    result.add(new PhotoStoreBinderMapper());
    result.add(new CoreBinderMapper());
    result.add(new NativeAdDataBinderMapper());
    result.add(new ApiNativeBinderRegistry());
    result.add(new BaiduSource());
    result.add(new H5DataBinderMapper());
    result.add(new DataBinderMapperImpl());
    result.add(new TabDataBinderMapper());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public O00O0oO_2 oO0OoO00(o0oo0O0O component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 4));
      }
    }
    return null;
  }

  @Override
  public O00O0oO_2 oOOo00O0(o0oo0O0O component, View view,
      int layoutId) {
    if(viewTypes.get(layoutId) > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 172));
      }
    }
    return null;
  }

  @Override
  public int OOOO000(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagIdLookup.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class TagIdLookup {

    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }
}
