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
import o0o00000.oO0OO00.O00O0oO_2;
import o0o00000.oO0OO00.OOOO000;
import o0o00000.oO0OO00.o0oo0O0O;

public class ApiNativeBinderRegistry extends OOOO000 {

  private static final int LAYOUT_APIACTIVITYAD = 1;

  private static final int LAYOUT_APIDEFAULTNATIVE = 2;

  private static final int LAYOUT_APIDEFAULTNATIVEMODEL = 3;

  private static final int LAYOUT_APIFULLNATIVE = 4;

  // Maps a layout id to the index of the binding that inflates it
  public static final SparseIntArray viewTypes = new SparseIntArray(4);

  static {
    viewTypes.put(Item.api_activity_ad, LAYOUT_APIACTIVITYAD);

    viewTypes.put(Item.api_default_native, LAYOUT_APIDEFAULTNATIVE);

    viewTypes.put(Item.api_default_native_model, LAYOUT_APIDEFAULTNATIVEMODEL);

    viewTypes.put(Item.api_full_native, LAYOUT_APIFULLNATIVE);
  }

  @Override
  public List<OOOO000> o0oo00oO() {
    List<OOOO000> result = new ArrayList<OOOO000>(1);
    result.add(new o0o00000.oO0OO00.oOOO.oOOo00O0.o0oo00oO());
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
        throw new RuntimeException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 45));
      }
    }
    return null;
  }

  @Override
  public O00O0oO_2 oOOo00O0(o0oo0O0O component, View view,
      int layoutId) {
    int localizedLayoutId = viewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 225));
      } else {
        // The view's tag must match the layout the binding was generated for
        switch(localizedLayoutId) {
          case  LAYOUT_APIACTIVITYAD: {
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
            throw new IllegalArgumentException(DecodedMessages.joinDecoded(new byte[]{}, 151, new StringBuilder(), tag));
          }
        }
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

  // Maps a view tag to its layout id
  public static class TagIdLookup {

    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(4);

    static {
      idByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 194),Item.api_activity_ad);

      idByName.put(StringDecoder.decode(new byte[]{}, 42),Item.api_default_native);

      idByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 46),Item.api_default_native_model);

      idByName.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 236),Item.api_full_native);
    }
  }
}
