package app.cache.photo;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0o00000.oO0OO00.O00O0oO_2;
import o0o00000.oO0OO00.OOOO000;
import o0o00000.oO0OO00.o0oo0O0O;

public class CoreBinderMapper  extends OOOO000{
  // Layout id to local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  @Override
  public O00O0oO_2 oOOo00O0(o0oo0O0O bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{}, 192));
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
        throw new RuntimeException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 106));
      }
    }
    return null;
  }

  @Override
  public List<OOOO000> o0oo00oO() {
    ArrayList<OOOO000> result = new ArrayList<OOOO000>(3);
    result.add(new o0o00000.oO0OO00.oOOO.oOOo00O0.o0oo00oO());
    result.add(new app.main.startup.binding.startup.StartupBinderMapper());
    result.add(new app.main.startup.binding.theme.ThemeBinderMapper());
    return result;
  }
  // Layout tag name to layout id.
  public static class IdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
