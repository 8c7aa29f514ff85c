/*
 * Resolves Android data binding classes for twelve layouts in this module. A static SparseIntArray
 * turns each layout resource id into a small internal code, and getDataBinder switches on that
 * code, compares the root view's tag with an expected string and builds the matching binding
 * class. LayoutIdLookup maps the other way, from a tag string to a layout resource id, for
 * getLayoutId. collectDependencies returns the further mappers that the data binding runtime
 * should also consult.
 */
package app.modules.open;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.open.databinding.AboutFragmentBinding;
import app.modules.open.databinding.ActivityAdBinding;
import app.modules.open.databinding.ActivityContainerTitleBinding;
import app.modules.open.databinding.DialogAdBinding;
import app.modules.open.databinding.DialogWebBinding;
import app.modules.open.databinding.IncludeHeaderBinding;
import app.modules.open.databinding.Welcome1ConfirmBinding;
import app.modules.open.databinding.TabContainerFragmentBinding;
import app.modules.open.databinding.ItemAboutOpt2Binding;
import app.modules.open.databinding.Welcome1Binding;
import app.modules.open.databinding.SplashAdBinding;
import app.modules.open.databinding.PermissionsItemBinding;
import app.route.WebDataBinderMapper;
import android.mzctswc.yxectsapple.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes 1 to 12 serve only as switch labels in getDataBinder. They must stay positive
   * and distinct, because 0 is what layoutIds returns for a layout id it does not hold.
   */
  private static final int LAYOUT_ITEMPERMISSIONS = 1;

  private static final int LAYOUT_LAYOUTSPLASHAD = 2;

  private static final int LAYOUT_LAYOUTWELCOME1 = 3;

  private static final int LAYOUT_LAYOUTWELCOME1CONFIRM = 4;

  private static final int LAYOUT_ACTIVITYAD = 5;

  private static final int LAYOUT_ACTIVITYCONTAINERTITLE = 6;

  private static final int LAYOUT_DIALOGAD = 7;

  private static final int LAYOUT_DIALOGWEB = 8;

  private static final int LAYOUT_FRAGMENTABOUT = 9;

  private static final int LAYOUT_FRAGMENTTABCONTAINER = 10;

  private static final int LAYOUT_INCLUDEHEADER = 11;

  private static final int LAYOUT_ITEMABOUTOPT2 = 12;

  /**
   * Keyed by layout resource id, valued by the internal codes above. The capacity of 12 matches
   * the entries added in the static block. The map is public and mutable, so a put made elsewhere
   * changes which layouts getDataBinder handles.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Filled once during class initialization, so the table is complete before any getDataBinder
    // call reads it.
    layoutIds.put(R.layout.open__item_permissions, LAYOUT_ITEMPERMISSIONS);
    layoutIds.put(R.layout.open__layout_splash_ad, LAYOUT_LAYOUTSPLASHAD);
    layoutIds.put(R.layout.open__layout_welcome1, LAYOUT_LAYOUTWELCOME1);
    layoutIds.put(R.layout.open__layout_welcome1_confirm, LAYOUT_LAYOUTWELCOME1CONFIRM);
    layoutIds.put(R.layout.open_activity_ad, LAYOUT_ACTIVITYAD);
    layoutIds.put(R.layout.open_activity_container_title, LAYOUT_ACTIVITYCONTAINERTITLE);
    layoutIds.put(R.layout.open_dialog_ad, LAYOUT_DIALOGAD);
    layoutIds.put(R.layout.open_dialog_web, LAYOUT_DIALOGWEB);
    layoutIds.put(R.layout.open_fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIds.put(R.layout.open_fragment_tab_container, LAYOUT_FRAGMENTTABCONTAINER);
    layoutIds.put(R.layout.open_include_header, LAYOUT_INCLUDEHEADER);
    layoutIds.put(R.layout.open_item_about_opt2, LAYOUT_ITEMABOUTOPT2);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup, so a null tag and an unknown tag give the same
    // answer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutTagIds.get(tag);
    // The Integer is unboxed only after the null check. Calling get with a tag that is not
    // registered yields null, which becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of four mappers on every call, in a fixed order: the base adapters
    // mapper first, then the three app mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ads.nativead.binding.NativeAdDataBinderMapper());
    result.add(new app.screen.lifecycle.ApiNativeBinderRegistry());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a missing key, so the > 0 test separates layouts this class
    // registered from all others.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Any other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 79));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.open_dialog_web maps to 8 (LAYOUT_DIALOGWEB), so the switch below reaches
    // the DialogWebBinding case. An unregistered layout id maps to 0 and skips straight to the
    // final return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must be non-null here, since getTag is called on it without a check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag fails at once, before any binding class
        // is chosen.
        throw new RuntimeException(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 201));
      }
      // Each case follows one rule: if the tag equals the expected string, it builds that layout's
      // binding. Otherwise it throws IllegalArgumentException, with a message built from the
      // actual tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPERMISSIONS: {
          // equals is called on the expected string, not on the tag, so a tag that is not a String
          // simply fails the comparison and reaches the throw.
          if(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new PermissionsItemBinding(component, view);
          }
          // The message text comes from describeMismatch, which receives the actual tag and a new
          // StringBuilder. Other cases use describeMismatchAlt with different numeric arguments.
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatch(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTSPLASHAD: {
          // Same check as the first case, with the expected string taken from a different helper
          // call.
          if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 79).equals(tag)) {
            return new SplashAdBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatchAlt(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTWELCOME1: {
          if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 21).equals(tag)) {
            return new Welcome1Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatch(new byte[]{}, 65, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTWELCOME1CONFIRM: {
          if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 122).equals(tag)) {
            return new Welcome1ConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatchAlt(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYAD: {
          if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 33).equals(tag)) {
            return new ActivityAdBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatch(new byte[]{}, 164, new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYCONTAINERTITLE: {
          if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 195).equals(tag)) {
            return new ActivityContainerTitleBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatchAlt(new byte[]{}, 164, new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGAD: {
          if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 10).equals(tag)) {
            return new DialogAdBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatch(new byte[]{}, 195, new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGWEB: {
          if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 159).equals(tag)) {
            return new DialogWebBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatch(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 133).equals(tag)) {
            return new AboutFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatchAlt(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTTABCONTAINER: {
          // Same check as the first case: ByteDecoder.decode supplies the expected string for this
          // layout.
          if(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 8).equals(tag)) {
            return new TabContainerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatch(new byte[]{}, 80, new StringBuilder(), tag));
        }
        case  LAYOUT_INCLUDEHEADER: {
          if(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 77).equals(tag)) {
            return new IncludeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatchAlt(new byte[]{}, 213, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMABOUTOPT2: {
          // The last case follows the same pattern. A tag mismatch throws here and never returns
          // null.
          if(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 48).equals(tag)) {
            return new ItemAboutOpt2Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.text.ByteTextDecoder3.describeMismatchAlt(new byte[]{}, 5, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids not in layoutIds. Every registered layout either returns a
    // binding or throws inside the switch.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Keyed by tag string, valued by R.layout ids. The capacity of 12 matches the entries added
     * below. HashMap.put replaces an existing key, so if two helper calls below returned the same
     * string, the later layout id would win.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(12);

    static {
      // Each key is the string returned by one of the two helper calls, evaluated once when
      // LayoutIdLookup is first initialized. getLayoutId triggers that initialization on its first
      // lookup with a non-null tag.
      layoutTagIds.put(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 160), R.layout.open__item_permissions);
      layoutTagIds.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 25), R.layout.open__layout_splash_ad);
      layoutTagIds.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 243), R.layout.open__layout_welcome1);
      layoutTagIds.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 21), R.layout.open__layout_welcome1_confirm);
      layoutTagIds.put(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 83), R.layout.open_activity_ad);
      layoutTagIds.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[]{}, 139), R.layout.open_activity_container_title);
      layoutTagIds.put(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 137), R.layout.open_dialog_ad);
      layoutTagIds.put(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 79), R.layout.open_dialog_web);
      layoutTagIds.put(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 247), R.layout.open_fragment_about);
      layoutTagIds.put(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 112), R.layout.open_fragment_tab_container);
      layoutTagIds.put(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 64), R.layout.open_include_header);
      layoutTagIds.put(app.util.encoding.bytes.ByteDecoder.decode(new byte[]{}, 131), R.layout.open_item_about_opt2);
    }
  }
}
