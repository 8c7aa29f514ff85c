/*
 * Maps Android layout resource IDs and root view tags to generated ViewDataBinding implementations
 * for seventeen layouts. A static SparseIntArray turns each R.layout ID into a local number from 1
 * to 17. getDataBinder switches on that number, checks that the root view's tag equals the text
 * expected for that layout, and builds the matching BindingImpl with the given
 * DataBindingComponent. getLayoutId works the other way, looking a tag up in LayoutIdLookup's map
 * to return the R.layout ID. collectDependencies adds the baseAdapters library mapper, and both
 * tables are filled in static initializers before any lookup can read them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.mzctswc.yxectsapple.R;
import app.module.main.databinding.LscLayoutDialogLockscreenContainerBindingImpl;
import app.module.main.databinding.NfFragmentGamePushBindingImpl;
import app.module.main.databinding.NfFragmentScenesAminBindingImpl;
import app.module.main.databinding.NfFragmentScenesBatrryPreBindingImpl;
import app.module.main.databinding.NfFragmentScenesBindingImpl;
import app.module.main.databinding.NfFragmentScenesClipPreBindingImpl;
import app.module.main.databinding.NfFragmentScenesPreApkBindingImpl;
import app.module.main.databinding.NfFragmentScenesPreAppInstallBindingImpl;
import app.module.main.databinding.NfFragmentScenesPreBindingImpl;
import app.module.main.databinding.NfFragmentScenesResultBindingImpl;
import app.module.main.databinding.NfFragmentScenesTaskBindingImpl;
import app.module.main.databinding.UlLayoutUnlockAdVideoBindingImpl;
import app.module.main.databinding.UlLayoutUnlockRedPackPlusBindingImpl;
import app.module.main.databinding.UlLayoutUnlockTemp1BindingImpl;

/**
 * 布局和数据绑定的映射类
 */
public class LayoutDataBinderMapper extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on that 0 to tell an unknown layout from a known one.
   */
  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 1;

  private static final int LAYOUT_ESCONTENTADVIEW = 2;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 3;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 4;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 5;

  private static final int LAYOUT_NFFRAGMENTSCENES = 6;

  private static final int LAYOUT_NFFRAGMENTSCENESAMIN = 7;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 8;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 9;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 10;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 11;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 12;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 14;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 15;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 16;

  /**
   * This is the highest local number, and it equals the number of layouts handled; the lookup
   * capacities and the switch cases all match this count.
   */
  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 17;

  /**
   * Keyed by R.layout ID, with one of the local constants above as each value. Adding a layout
   * needs an entry here, a case in the single-view getDataBinder and an entry in LayoutIdLookup,
   * or one direction of the mapping will miss it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // For example, R.layout.nf_fragment_scenes is stored with 6, so a later get of that ID selects
    // case LAYOUT_NFFRAGMENTSCENES in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_amin, LAYOUT_NFFRAGMENTSCENESAMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  /**
   * Returns the R.layout ID registered for a root view tag, or 0 when the tag is null or not
   * registered, so callers see one value for "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup makes the JVM run its static block, so tagToLayoutId is
    // already filled here. The null check before unboxing is needed because HashMap.get returns
    // null for a missing key.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns further mappers whose layouts should also be searched; here the list holds one mapper
   * from the androidx baseAdapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 is only a sizing hint; only one element is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for layouts whose root is made of several views. It returns null on every path that
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Merged layouts get no binding here; only a known layout whose first view lacks a tag is rejected
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      // The order of the checks matters: the null and empty tests must run before views[0] is
      // read, and unknown layout IDs give 0 and fall through to null. The exception text comes
      // from StringCodec.decode.
      throw new RuntimeException(app.util.text.codec.StringCodec.decode(new byte[] {}, 4));
    }
    return null;
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP and throws when the view's tag is absent or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // 根据传入的layoutId获取INTERNAL_LAYOUT_ID_LOOKUP的相应值
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the ID was never registered, so the whole switch is skipped and null is
    // returned.
    if (localizedLayoutId > 0) {

      // The view must be non-null for a registered layout, because getTag is called on it before
      // any other check.
      final Object tag = view.getTag();
      if (tag == null) {

        // A registered layout whose root has no tag cannot be checked against its expected text,
        // so this throws instead of returning null.
        throw new RuntimeException(app.util.text.codec.StringCodec.decode(new byte[] {}, 58));
      }
      // Every case has the same shape: compare the expected text with the tag, throw on mismatch,
      // otherwise construct that layout's BindingImpl from the component and the view. Each of the
      // 17 local numbers has a case, so no registered ID reaches the end of the switch.
      switch (localizedLayoutId) {
        case LAYOUT_ECLAYOUTEMPTYSCREEN: {
          // The call is equals on the expected String with the tag as an Object, so a tag that is
          // not a String fails the test just like different text does.
          if (!o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 173).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            // The message is built by MessageFormatter.describe from the empty StringBuilder and
            // the actual tag, so the exception reports what the view carried.
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.describe(new byte[] {}, 180, sb, tag));
          }
          // Only a tag that passed the check reaches this constructor, which receives the same
          // component and view passed in.
          return new app.module.main.databinding.EcLayoutEmptyScreenBindingImpl(mapper, view);
        }
        case LAYOUT_ESCONTENTADVIEW: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 5).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.describe(new byte[] {}, 23, sb, tag));
          }
          return new app.module.main.databinding.EsContentAdViewBindingImpl(mapper, view);
        }
        // This case builds its message with MessageFormatter.explain rather than describe. The
        // choice between the two differs from case to case throughout the switch.
        case LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if (!o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 9).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.explain(new byte[] {}, 137, sb, tag));
          }
          return new app.module.main.databinding.LscLayoutBatChaKlContainerBindingImpl(mapper, view);
        }
        case LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 100).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.describe(new byte[] {}, 99, sb, tag));
          }
          return new LscLayoutDialogLockscreenContainerBindingImpl(mapper, view);
        }
        case LAYOUT_NFFRAGMENTGAMEPUSH: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 173).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.describe(new byte[] {}, 121, sb, tag));
          }
          return new NfFragmentGamePushBindingImpl(mapper, view);
        }
        // Example: a view inflated from R.layout.nf_fragment_scenes maps to 6 and lands here. It
        // gets an NfFragmentScenesBindingImpl only if its tag equals the text from
        // StringCodec.decode.
        case LAYOUT_NFFRAGMENTSCENES: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 245).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.explain(new byte[] {}, 156, sb, tag));
          }
          return new NfFragmentScenesBindingImpl(mapper, view);
        }
        case LAYOUT_NFFRAGMENTSCENESAMIN: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 165).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.explain(new byte[] {}, 165, sb, tag));
          }
          return new NfFragmentScenesAminBindingImpl(mapper, view);
        }
        case LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 214).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.describe(new byte[] {}, 239, sb, tag));
          }
          return new NfFragmentScenesBatrryPreBindingImpl(mapper, view);
        }
        case LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if (!o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 163).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.describe(new byte[] {}, 137, sb, tag));
          }
          return new NfFragmentScenesClipPreBindingImpl(mapper, view);
        }
        case LAYOUT_NFFRAGMENTSCENESPRE: {
          if (!o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 255).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.explain(new byte[] {}, 249, sb, tag));
          }
          return new NfFragmentScenesPreBindingImpl(mapper, view);
        }
        // The NF fragment cases from here to LAYOUT_NFFRAGMENTSCENESTASK follow the same
        // check-then-construct shape, and each differs only in the expected text, the formatter
        // call and the BindingImpl class.
        case LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 199).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.explain(new byte[] {}, 13, sb, tag));
          }
          return new NfFragmentScenesPreApkBindingImpl(mapper, view);
        }
        case LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if (!o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 81).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.describe(new byte[] {}, 62, sb, tag));
          }
          return new NfFragmentScenesPreAppInstallBindingImpl(mapper, view);
        }
        case LAYOUT_NFFRAGMENTSCENESRESULT: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 20).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.explain(new byte[] {}, 100, sb, tag));
          }
          return new NfFragmentScenesResultBindingImpl(mapper, view);
        }
        case LAYOUT_NFFRAGMENTSCENESTASK: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 201).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.explain(new byte[] {}, 106, sb, tag));
          }
          return new NfFragmentScenesTaskBindingImpl(mapper, view);
        }
        // The three UL unlock layouts end the switch, and each is built only after its own tag
        // check passes.
        case LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 25).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.describe(new byte[] {}, 216, sb, tag));
          }
          return new UlLayoutUnlockAdVideoBindingImpl(mapper, view);
        }
        case LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if (!app.util.text.codec.StringCodec.decode(new byte[] {}, 27).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.describe(new byte[] {}, 10, sb, tag));
          }
          return new UlLayoutUnlockRedPackPlusBindingImpl(mapper, view);
        }
        // Last case, matching the highest local number LAYOUT_ULLAYOUTUNLOCKTEMP1.
        case LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if (!o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 63).equals(tag)) {
            
            StringBuilder sb=new StringBuilder();
            throw new IllegalArgumentException(app.util.format.message.MessageFormatter.describe(new byte[] {}, 73, sb, tag));
          }
          return new UlLayoutUnlockTemp1BindingImpl(mapper, view);
        }
      }
    }
    // Reached only when the lookup gave 0, since every registered local number returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Holds the reverse mapping, from root view tag text to R.layout ID. getLayoutId is its only
   * reader here, and touching it makes the JVM run its static block.
   */
  public static class LayoutIdLookup {

    /**
     * Sized for the 17 layouts. HashMap.put replaces an existing key, so two calls that yield the
     * same text would leave only the later layout ID in the map.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

    static {
      // Each key is the String returned by a StringCodec.decode or oO0oooOo call at class
      // initialization, paired with the R.layout ID it resolves to.
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 63), 
        R.layout.ec__layout_empty_screen);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 202), 
        R.layout.es_content_ad_view);
      tagToLayoutId.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 240), 
        R.layout.lsc__layout_bat_cha_kl_container);
      tagToLayoutId.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 123), 
        R.layout.lsc__layout_dialog_lockscreen_container);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 99), 
        R.layout.nf_fragment_game_push);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 28), 
        R.layout.nf_fragment_scenes);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 135), 
        R.layout.nf_fragment_scenes_amin);
      tagToLayoutId.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 88), 
        R.layout.nf_fragment_scenes_batrry_pre);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 243), 
        R.layout.nf_fragment_scenes_clip_pre);
      tagToLayoutId.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 78), 
        R.layout.nf_fragment_scenes_pre);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 128), 
        R.layout.nf_fragment_scenes_pre_apk);
      tagToLayoutId.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 22), 
        R.layout.nf_fragment_scenes_pre_app_install);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 234), 
        R.layout.nf_fragment_scenes_result);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 142), 
        R.layout.nf_fragment_scenes_task);
      tagToLayoutId.put(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(new byte[] {}, 224), 
        R.layout.ul__layout_unlock_ad_video);
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 207), 
        R.layout.ul__layout_unlock_red_pack_plus);
      // Last of the 17 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a key here
      // gives 0 from getLayoutId, even though getDataBinder would still bind it.
      tagToLayoutId.put(app.util.text.codec.StringCodec.decode(new byte[] {}, 8), 
        R.layout.ul__layout_unlock_temp1);
    }
  }
}
