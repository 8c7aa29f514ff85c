/*
 * Acts as a top-level data binding mapper whose own layout tables start empty. As initialized,
 * getDataBinder returns null, because its tag check is never reached, and getLayoutId returns 0
 * for every tag. Its real work is done through collectDependencies, which returns seventeen
 * mappers from other modules, including DialBinderMapper and CoreBinderMapper. A binding lookup
 * can therefore be handled by one of those mappers.
 */
package app.lottery.binder.full;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;


public class FullBinderMapper  extends DataBinderMapper {
  // Layout id to local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // With the table as created here, every id gives 0, so the tag check is skipped and null is
    // returned.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for null or unknown tags; this class puts no entries into idsByName.
    Integer tmpVal = IdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, avoiding an index error.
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
  public List<DataBinderMapper> collectDependencies() {
    // Seventeen mappers are added, so a capacity of 31 leaves spare room; the order of adding is
    // the order in which the caller receives them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.libcommon.databinding.LibCommonDataBinderMapper());
    result.add(new app.lottery.binder.dial.DialBinderMapper());
    result.add(new app.scratch.binder.ScratchDataBinderMapper());
    result.add(new app.cache.photo.CoreBinderMapper());
    result.add(new ads.nativead.binding.NativeAdDataBinderMapper());
    result.add(new app.screen.lifecycle.ApiNativeBinderRegistry());
    result.add(new news.databinding.NewsDataBinderMapper());
    result.add(new app.ui.databinding.search.AppDataBinderMapper());
    result.add(new ads.binding.legacy.NativeBinderRegistryLegacy());
    result.add(new app.binding.h5.H5DataBinderMapper());
    result.add(new app.route.WebDataBinderMapper());
    result.add(new app.binding.LayoutDataBinderMapper());
    result.add(new app.modules.open.DataBinderMapperImpl());
    result.add(new app.calendar.databinder.DataBinderMapperImpl());
    result.add(new app.news.databinding.NewsDataBinderMapper());
    result.add(new ads.binding.views.NativeBinderRegistry());
    return result;
  }
  // Layout tag name to layout id.
  public static class IdLookup {
    /**
     * Created with capacity 0 and no static block, so the map holds no tag names unless other code
     * adds them.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
