package app.lottery.binder.full;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import extra.binding.ExtraDataBinderMapper;

import o0o00000.oO0OO00.O00O0oO_2;
import o0o00000.oO0OO00.OOOO000;
import o0o00000.oO0OO00.o0oo0O0O;

import app.main.console.binding.ConsoleBinderMapper;

public class FullBinderMapper  extends OOOO000{
  // Layout id to local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  @Override
  public O00O0oO_2 oOOo00O0(o0oo0O0O bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{}, 92));
      }
    }
    return null;
  }

  @Override
  public int OOOO000(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = IdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public O00O0oO_2 oO0OoO00(o0oo0O0O bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{}, 74));
      }
    }
    return null;
  }

  @Override
  public List<OOOO000> o0oo00oO() {
    ArrayList<OOOO000> result = new ArrayList<OOOO000>(31);
    result.add(new o0o00000.oO0OO00.oOOO.oOOo00O0.o0oo00oO());
    result.add(new app.ad.binding.AdBinderMapper());
    result.add(new ConsoleBinderMapper());
    result.add(new app.main.console.home.binding.MainBinderMapper());
    result.add(new app.main.calendar.CalendarBinderMapper());
    result.add(new app.main.startup.binding.startup.StartupBinderMapper());
    result.add(new app.main.startup.binding.theme.ThemeBinderMapper());
    result.add(new app.main.startup.list.ListBinderMapper());
    result.add(new app.main.resources.ResourceBinderMapper());
    result.add(new app.option.ui.binding.OptionBinderMapper());
    result.add(new app.lottery.binder.model.ModelBinderMapper());
    result.add(new app.libcommon.databinding.LibCommonDataBinderMapper());
    result.add(new app.lottery.binder.splash.SplashBinderMapper());
    result.add(new app.lottery.binder.dial.DialBinderMapper());
    result.add(new app.lottery.binder.application.AppBinderMapper());
    result.add(new app.scratch.binder.ScratchDataBinderMapper());
    result.add(new app.cache.photo.CoreBinderMapper());
    result.add(new ads.nativead.binding.NativeAdDataBinderMapper());
    result.add(new app.screen.lifecycle.ApiNativeBinderRegistry());
    result.add(new news.databinding.NewsDataBinderMapper());
    result.add(new app.feature.lifecycle.LifecycleBinderMapper());
    result.add(new app.feature.databinding.FeatureDataBinderMapper());
    result.add(new app.ui.databinding.search.AppDataBinderMapper());
    result.add(new app.feature.search.binding.SearchBinderMapper());
    result.add(new app.feature.binding2.DataBinderMapperImpl());
    result.add(new ads.binding.legacy.NativeBinderRegistryLegacy());
    result.add(new app.binding.h5.H5DataBinderMapper());
    result.add(new app.web.route.impl.DataBinderMapperImpl());
    result.add(new app.web.route.tab.TabBinderMapper());
    result.add(new app.route.WebDataBinderMapper());
    result.add(new ExtraDataBinderMapper());
    return result;
  }
  // Layout tag name to layout id.
  public static class IdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
