/*
 * Serves as a data binding mapper that registers no layouts of its own and hands all real work to
 * six dependency mappers, among them the base adapters mapper and ApiNativeBinderRegistry. Both
 * lookup tables start empty, so while they stay that way each layout id reads as 0 and each tag as
 * 0. The two getDataBinder methods can only throw or return null.
 */
package ads.binding.legacy;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.h5.H5DataBinderMapper;
import app.route.WebDataBinderMapper;
import app.cache.photo.CoreBinderMapper;
import app.screen.lifecycle.ApiNativeBinderRegistry;
import ads.nativead.binding.NativeAdDataBinderMapper;
import app.util.text.codec.impl.StringDecoder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class NativeBinderRegistryLegacy extends DataBinderMapper {

  /**
   * SparseIntArray.get yields 0 for an absent key, and the binder methods treat 0 as a layout this
   * class does not handle.
   */
  public static final SparseIntArray viewTypes = new SparseIntArray(0);


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 is only an initial size; six mappers are added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CoreBinderMapper());
    result.add(new NativeAdDataBinderMapper());
    result.add(new ApiNativeBinderRegistry());
    result.add(new H5DataBinderMapper());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // With no entries present, this is 0 for any layoutId, so the tag check below is skipped.
    int localizedLayoutId = viewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first root view has no tag cannot be matched to a binding, so
        // this fails loudly instead of returning null.
        throw new RuntimeException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 4));
      }
    }
    // Reached both for unregistered layouts and for tagged views, so no binding is ever created
    // here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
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
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, without reaching HashMap.get.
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
