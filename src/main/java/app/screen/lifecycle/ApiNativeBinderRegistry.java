/*
 * Resolves the four api_* layouts of this module into their generated binding classes. Layout
 * resource ids map through viewTypes to the local constants 1 to 4, and view tags map to layout
 * ids through TagIdLookup; static initializers fill both tables. Building a binding for a single
 * view needs three things: a registered layout, a tag on the view, and a tag equal to the string
 * expected for that layout. The array form only checks the tag and then returns null.
 */
package app.screen.lifecycle;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.screen.lifecycle.databinding.ApiActivityAdBindingImpl;
import app.screen.lifecycle.databinding.ApiDefaultNativeBindingImpl;
import app.screen.lifecycle.databinding.ApiDefaultNativeModelBindingImpl;
import app.screen.lifecycle.databinding.ApiFullNativeBindingImpl;
import app.util.format.text.DecodedMessages;
import app.util.text.codec.impl.StringDecoder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.mzctswc.yxectsapple.R;

public class ApiNativeBinderRegistry extends DataBinderMapper {

  /**
   * Local indices start at 1 because viewTypes.get returns 0 for an unknown id, so 0 has to stay
   * free to mean "not handled".
   */
  private static final int LAYOUT_APIACTIVITYAD = 1;

  private static final int LAYOUT_APIDEFAULTNATIVE = 2;

  private static final int LAYOUT_APIDEFAULTNATIVEMODEL = 3;

  private static final int LAYOUT_APIFULLNATIVE = 4;

  // Maps a layout id to the index of the binding that inflates it
  public static final SparseIntArray viewTypes = new SparseIntArray(4);

  static {
    // The keys are R.layout resource ids and the values are the small constants above, so
    // getDataBinder can switch on 1 to 4 instead of on resource ids.
    viewTypes.put(R.layout.api_activity_ad, LAYOUT_APIACTIVITYAD);

    viewTypes.put(R.layout.api_default_native, LAYOUT_APIDEFAULTNATIVE);

    viewTypes.put(R.layout.api_default_native_model, LAYOUT_APIDEFAULTNATIVEMODEL);

    viewTypes.put(R.layout.api_full_native, LAYOUT_APIFULLNATIVE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The only dependency is the base adapters mapper, which matches the capacity of 1.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Even a registered layout with a tagged first view ends in null here, so this mapper does not
    // bind multi-root layouts.
    int localizedLayoutId = viewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 45));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.api_default_native gives 2 and selects the LAYOUT_APIDEFAULTNATIVE case;
    // an unregistered id gives 0 and falls through to the final return.
    int localizedLayoutId = viewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A view inflated from a registered layout without a tag cannot be checked against the
        // expected string, so it fails at once.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 225));
      } else {
        // The view's tag must match the layout the binding was generated for
        switch(localizedLayoutId) {
          case  LAYOUT_APIACTIVITYAD: {
            // Calling equals on the expected string accepts a tag of any type; a mismatch throws
            // IllegalArgumentException whose message is built together with the actual tag.
            if (o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 136).equals(tag)) {
              return new ApiActivityAdBindingImpl(component, view);
            }
            throw new IllegalArgumentException(DecodedMessages.concatDecoded(new byte[]{}, 252, new StringBuilder(), tag));
          }
          case  LAYOUT_APIDEFAULTNATIVE: {
            if (StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
              return new ApiDefaultNativeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(DecodedMessages.concatDecoded(new byte[]{}, 63, new StringBuilder(), tag));
          }
          case  LAYOUT_APIDEFAULTNATIVEMODEL: {
            if (StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
              return new ApiDefaultNativeModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException(DecodedMessages.concatDecoded(new byte[]{}, 113, new StringBuilder(), tag));
          }
          case  LAYOUT_APIFULLNATIVE: {
            if (StringDecoder.decode(new byte[]{}, 180).equals(tag)) {
              return new ApiFullNativeBindingImpl(component, view);
            }
            // The check is the same as in the other cases, but the message here is built with
            // joinDecoded rather than concatDecoded.
            throw new IllegalArgumentException(DecodedMessages.joinDecoded(new byte[]{}, 151, new StringBuilder(), tag));
          }
        }
      }
    }
    // Reached when the layout id is not registered, or when its index matches none of the cases
    // above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as a tag missing from idByName.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagIdLookup.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a view tag to its layout id
  public static class TagIdLookup {

    /**
     * Four entries, one for each layout registered in viewTypes; the string keys are computed when
     * the class loads.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(4);

    static {
      idByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 194),R.layout.api_activity_ad);

      idByName.put(StringDecoder.decode(new byte[]{}, 42),R.layout.api_default_native);

      idByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 46),R.layout.api_default_native_model);

      idByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 236),R.layout.api_full_native);
    }
  }
}
