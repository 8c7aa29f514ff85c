/*
 * Resolves data bindings for three lottery layouts: the static block gives each layout id a local
 * index from 1 to 3, and IdLookup maps tag strings to the same layout ids. For a single root view,
 * getDataBinder looks up the index and requires a non-null view tag. It then builds the binding
 * class for that index only if the tag equals the expected string, and throws otherwise. The
 * View[] variant checks the first view's tag but returns null for every layout.
 * collectDependencies lists seven other mappers so that bindings from other modules can be found.
 */
package app.lottery.binder.dial;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.lottery.reward.ui.databinding.LotteryDialBindingImpl;
import app.lottery.binder.dial.databinding.ScratchListBinding;
import app.lottery.binder.dial.databinding.ScratchPanelBinding;
import android.mzctswc.yxectsapple.R;

public class DialBinderMapper  extends DataBinderMapper {
  // Layout id to local binding index.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);
  static {
    layoutIds.put(R.layout.game_lottery_fragment_dial, 1);
    layoutIds.put(R.layout.game_lottery_layout_lottery, 2);
    layoutIds.put(R.layout.lottery_layout_lottery_foot, 3);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                     int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the string the check in each case compares against; a missing tag on a
      // registered layout is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{}, 48));
      }
      // Example: R.layout.game_lottery_layout_lottery maps to 2, so case 2 builds
      // ScratchListBinding when the tag matches, or else throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if (oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{}, 59).equals(tag)) {
            return new LotteryDialBindingImpl(bindingComponent, view);
          }
          // For a mismatch, the message is built through the supplied StringBuilder with the
          // actual tag appended, so the thrown exception shows which tag was found.
          throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0Oo0O(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  2: {
          if (oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{}, 180).equals(tag)) {
            return new ScratchListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0Oo0O(new byte[]{}, 244, new StringBuilder(), tag));
        }
        case  3: {
          if (oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{}, 1).equals(tag)) {
            return new ScratchPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(oOO0O0o0.o00Ooo00.OOOO000.o0oo00oO.o0oo00oO.o0Oo0O(new byte[]{}, 216, new StringBuilder(), tag));
        }
      }
    }
    // Layout ids not in layoutIds get index 0, skip the switch and end here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0, the same value used for a layout this mapper does not
    // handle.
    Integer tmpVal = DialBinderMapper.IdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                             int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only views[0] is checked for a tag; even when the tag is present, this method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 232));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.libcommon.databinding.LibCommonDataBinderMapper());
    result.add(new app.cache.photo.CoreBinderMapper());
    result.add(new ads.nativead.binding.NativeAdDataBinderMapper());
    result.add(new app.screen.lifecycle.ApiNativeBinderRegistry());
    result.add(new app.binding.h5.H5DataBinderMapper());
    result.add(new app.route.WebDataBinderMapper());
    return result;
  }
  // Layout tag name to layout id.
  public static class IdLookup {
    /**
     * There is one entry per registered layout, so a tag resolves to the same layout id that
     * layoutIds turns into an index; each key string comes from a helper call.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(3);
    static {
      idsByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 9), R.layout.game_lottery_fragment_dial);
      idsByName.put(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(new byte[]{}, 229), R.layout.game_lottery_layout_lottery);
      idsByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 191), R.layout.lottery_layout_lottery_foot);
    }
  }
}
