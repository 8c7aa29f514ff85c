/*
 * Builds Android data binding objects for the news module's layouts and maps tag strings back to
 * layout resource ids. A static SparseIntArray turns each R.layout id into a private constant from
 * 1 to 18. The single-view getDataBinder switches on that constant, checks that the root view's
 * tag equals the string the branch expects, and constructs the matching binding class. getLayoutId
 * goes the other way, from a tag string to a resource id, through the nested LayoutIdLookup map.
 * Unknown ids or tags give 0 or null instead of an error.
 */
package news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.modules.content.news.databinding.NewsItemNewsVideoBindingImpl;
import app.modules.content.news.databinding.NewsAdTmplMediaPicBindingImpl;
import app.modules.content.news.databinding.NewsItemNewsImageBindingImpl;
import app.modules.content.news.databinding.NewsAdTmplMediaSimpleBindingImpl;
import app.modules.content.news.databinding.NewsAdTmplModelBindingImpl;
import app.modules.content.news.databinding.NewsFragmentTtBindingImpl;
import app.modules.content.news.databinding.NewsAdTmplMediaVideoBindingImpl;
import app.modules.content.news.databinding.NewsItemNewsBindingImpl;
import app.modules.content.news.databinding.NewsItemNewsAdBindingImpl;
import app.modules.content.news.databinding.NewsFragmentContainerBindingImpl;
import app.modules.content.news.databinding.NewsFragmentNewsSingleBindingImpl;
import app.modules.content.news.databinding.NewsFragmentNewsMultiBindingImpl;
import app.modules.content.news.databinding.NewsLayoutErrorBindingImpl;
import app.modules.content.news.databinding.NewsItemNewsImage3BindingImpl;
import app.modules.content.news.databinding.NewsFragmentHotNewsBindingImpl;
import android.mzctswc.yxectsapple.R;

/**
 * Overrides the abstract androidx.databinding.DataBinderMapper. All state is static and filled
 * once when the class loads, so instances hold no fields of their own.
 */
public class NewsDataBinderMapper extends androidx.databinding.DataBinderMapper {
  
  /**
   * The constants run from 1 to 18 and are the switch labels in getDataBinder. They must stay
   * positive and distinct, because SparseIntArray.get returns 0 for a missing key and the code
   * reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_NEWSACTIVITYHOTINPUT = 1;

  private static final int LAYOUT_NEWSACTIVITYND = 2;

  private static final int LAYOUT_NEWSADTMPLIMAGETEXT = 3;

  private static final int LAYOUT_NEWSADTMPLMEDIAPIC = 4;

  private static final int LAYOUT_NEWSADTMPLMEDIASIMPLE = 5;

  private static final int LAYOUT_NEWSADTMPLMEDIAVIDEO = 6;

  private static final int LAYOUT_NEWSADTMPLMODEL = 7;

  private static final int LAYOUT_NEWSFRAGMENTCONTAINER = 8;

  private static final int LAYOUT_NEWSFRAGMENTHOTNEWS = 9;

  private static final int LAYOUT_NEWSFRAGMENTNEWSMULTI = 10;

  private static final int LAYOUT_NEWSFRAGMENTNEWSSINGLE = 11;

  private static final int LAYOUT_NEWSFRAGMENTTT = 12;

  private static final int LAYOUT_NEWSITEMNEWS = 13;

  private static final int LAYOUT_NEWSITEMNEWSAD = 14;

  private static final int LAYOUT_NEWSITEMNEWSIMAGE = 15;

  private static final int LAYOUT_NEWSITEMNEWSIMAGE3 = 16;

  private static final int LAYOUT_NEWSITEMNEWSVIDEO = 17;

  private static final int LAYOUT_NEWSLAYOUTERROR = 18;

  /**
   * Keyed by R.layout resource id, with one of the 1–18 constants as the value. The initial
   * capacity of 18 matches the number of puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. A
    // layout left out here maps to 0 and falls through to null. For example,
    // R.layout.news_item_news stores 13, which selects the LAYOUT_NEWSITEMNEWS branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_hot_input, LAYOUT_NEWSACTIVITYHOTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_nd, LAYOUT_NEWSACTIVITYND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ad_tmpl_image_text, LAYOUT_NEWSADTMPLIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ad_tmpl_media_pic, LAYOUT_NEWSADTMPLMEDIAPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ad_tmpl_media_simple, LAYOUT_NEWSADTMPLMEDIASIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ad_tmpl_media_video, LAYOUT_NEWSADTMPLMEDIAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ad_tmpl_model, LAYOUT_NEWSADTMPLMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_container, LAYOUT_NEWSFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_hot_news, LAYOUT_NEWSFRAGMENTHOTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_multi, LAYOUT_NEWSFRAGMENTNEWSMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_single, LAYOUT_NEWSFRAGMENTNEWSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_tt, LAYOUT_NEWSFRAGMENTTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news, LAYOUT_NEWSITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_ad, LAYOUT_NEWSITEMNEWSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_image, LAYOUT_NEWSITEMNEWSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_image3, LAYOUT_NEWSITEMNEWSIMAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_video, LAYOUT_NEWSITEMNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_layout_error, LAYOUT_NEWSLAYOUTERROR);
  }

  /**
   * Reverse lookup from a tag string to a resource id. It returns 0 for a null tag or for any
   * string absent from layoutIdsByName.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is boxed, so the null check on the next line is needed. Unboxing a missing entry
    // straight into the int return would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a list holding exactly one further mapper, the DataBinderMapperImpl from the data
   * binding base adapters library. The list is built fresh on every call.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Variant for layouts with several root views. A null or empty array returns null at once. For a
   * known id, a null tag on the first view throws. Every path that does not throw ends in null, so
   * this mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] view, int internalId) {
    // Check array
    if (view == null || view.length == 0) {
      return null;
    }
    // Check views
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(internalId) > 0) {
      // Only view[0] is inspected; tags on the other roots are never read.
      if (view[0].getTag() == null) {
        throw new RuntimeException(androidx.internal.util.text.StringCodec.decode(new byte[] {},168));
      }
    }
    // Reached both for unknown ids (lookup gives 0) and for known ids whose first view has a tag.
    return null;
  }

  /**
   * Main entry point. It builds at most one binding for the given root view, chosen by the
   * resource id passed as internalId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int internalId) {
    // Check view
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here with RuntimeException, before any
      // branch can compare the tag.
      if(tag == null) {
        throw new RuntimeException(androidx.internal.util.text.StringCodec.decode(new byte[] {},54));
      }
      // Each case follows the same steps: compare the tag with the branch's expected string, throw
      // IllegalArgumentException on a mismatch, otherwise return a new binding built from the same
      // component and view. Only the string helper and the message helper differ from case to
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_NEWSACTIVITYHOTINPUT: {
          // equals is called on the expected String, not on tag. A tag of any Object type can
          // therefore be compared without a cast, and a non-String tag simply fails the test and
          // throws.
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},123).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},127,new StringBuilder(),tag));
          }
          // The binding is built only after the tag check passes, so a view inflated from a
          // different layout never reaches a binding constructor.
          return new app.modules.content.news.databinding.NewsActivityHotInputBindingImpl(component, view);
        }
        case  LAYOUT_NEWSACTIVITYND: {
          if (!androidx.internal.util.text.StringCodec.decode(new byte[] {},237).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},174,new StringBuilder(),tag));
          }
          return new app.modules.content.news.databinding.NewsActivityNdBindingImpl(component, view);
        }
        case  LAYOUT_NEWSADTMPLIMAGETEXT: {
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},99).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},217,new StringBuilder(),tag));
          }
          return new app.modules.content.news.databinding.NewsAdTmplImageTextBindingImpl(component, view);
        }
        case  LAYOUT_NEWSADTMPLMEDIAPIC: {
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},25).equals(tag)) {
            // Some branches build the mismatch message with describeMismatchAlt instead of
            // describeMismatch. Both receive the offending tag and a fresh StringBuilder, and the
            // thrown exception type is the same either way.
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatchAlt(new byte[] {},128,new StringBuilder(),tag));
          }
          return new NewsAdTmplMediaPicBindingImpl(component, view);
        }
        case  LAYOUT_NEWSADTMPLMEDIASIMPLE: {
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},68).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},185,new StringBuilder(),tag));
          }
          return new NewsAdTmplMediaSimpleBindingImpl(component, view);
        }
        case  LAYOUT_NEWSADTMPLMEDIAVIDEO: {
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},129).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},111,new StringBuilder(),tag));
          }
          return new NewsAdTmplMediaVideoBindingImpl(component, view);
        }
        case  LAYOUT_NEWSADTMPLMODEL: {
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},13).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},29,new StringBuilder(),tag));
          }
          return new NewsAdTmplModelBindingImpl(component, view);
        }
        case  LAYOUT_NEWSFRAGMENTCONTAINER: {
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},85).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatchAlt(new byte[] {},10,new StringBuilder(),tag));
          }
          return new NewsFragmentContainerBindingImpl(component, view);
        }
        case  LAYOUT_NEWSFRAGMENTHOTNEWS: {
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},213).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatchAlt(new byte[] {},66,new StringBuilder(),tag));
          }
          return new NewsFragmentHotNewsBindingImpl(component, view);
        }
        case  LAYOUT_NEWSFRAGMENTNEWSMULTI: {
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},38).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatchAlt(new byte[] {},80,new StringBuilder(),tag));
          }
          return new NewsFragmentNewsMultiBindingImpl(component, view);
        }
        case  LAYOUT_NEWSFRAGMENTNEWSSINGLE: {
          if (!androidx.internal.util.text.StringCodec.decode(new byte[] {},34).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},58,new StringBuilder(),tag));
          }
          return new NewsFragmentNewsSingleBindingImpl(component, view);
        }
        case  LAYOUT_NEWSFRAGMENTTT: {
          if (!androidx.internal.util.text.StringCodec.decode(new byte[] {},188).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatchAlt(new byte[] {},248,new StringBuilder(),tag));
          }
          return new NewsFragmentTtBindingImpl(component, view);
        }
        case  LAYOUT_NEWSITEMNEWS: {
          // Same rule as the other cases: an equal tag returns a NewsItemNewsBindingImpl, and any
          // other non-null tag throws.
          if (!androidx.internal.util.text.StringCodec.decode(new byte[] {},54).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},67,new StringBuilder(),tag));
          }
          return new NewsItemNewsBindingImpl(component, view);
        }
        case  LAYOUT_NEWSITEMNEWSAD: {
          if (!androidx.internal.util.text.StringCodec.decode(new byte[] {},220).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},74,new StringBuilder(),tag));
          }
          return new NewsItemNewsAdBindingImpl(component, view);
        }
        case  LAYOUT_NEWSITEMNEWSIMAGE: {
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},46).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},33,new StringBuilder(),tag));
          }
          return new NewsItemNewsImageBindingImpl(component, view);
        }
        case  LAYOUT_NEWSITEMNEWSIMAGE3: {
          if (!androidx.internal.util.text.StringCodec.decode(new byte[] {},46).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatchAlt(new byte[] {},93,new StringBuilder(),tag));
          }
          return new NewsItemNewsImage3BindingImpl(component, view);
        }
        case  LAYOUT_NEWSITEMNEWSVIDEO: {
          if (!androidx.internal.util.text.StringCodec.decode(new byte[] {},130).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatch(new byte[] {},45,new StringBuilder(),tag));
          }
          return new NewsItemNewsVideoBindingImpl(component, view);
        }
        // Last of the 18 cases. Every constant from 1 to 18 has a branch, so the fall-through null
        // below is reached only for ids the lookup does not know.
        case  LAYOUT_NEWSLAYOUTERROR: {
          if (!app.util.codec.text.TextDecoder.decode(new byte[] {},161).equals(tag)) {
            throw new IllegalArgumentException(app.util.format.text.MessageFormatter.describeMismatchAlt(new byte[] {},127,new StringBuilder(),tag));
          }
          return new NewsLayoutErrorBindingImpl(component, view);
        }
      }
    }
    // A null return means the resource id is not one of this mapper's layouts. No exception is
    // raised for that case.
    return null;
  }

  /**
   * Keeping the map in a nested class means its static block runs only when the class is first
   * touched. That happens on the first getLayoutId call with a non-null tag, not when the outer
   * mapper loads.
   */
  public static class LayoutIdLookup {

    /**
     * Keys are the strings returned by the decode calls, and values are R.layout ids. If two calls
     * returned equal strings, the later put would replace the earlier one, and one layout would
     * become unreachable from getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(18);

    static {
      // Each put pairs one decoded key with one layout. The same 18 layouts appear here as in
      // INTERNAL_LAYOUT_ID_LOOKUP, so both directions cover the same set.
      layoutIdsByName.put(androidx.internal.util.text.StringCodec.decode(new byte[] {},44), R.layout.news_activity_hot_input);
      layoutIdsByName.put(androidx.internal.util.text.StringCodec.decode(new byte[] {},137), R.layout.news_activity_nd);
      layoutIdsByName.put(androidx.internal.util.text.StringCodec.decode(new byte[] {},118), R.layout.news_ad_tmpl_image_text);
      layoutIdsByName.put(androidx.internal.util.text.StringCodec.decode(new byte[] {},246), R.layout.news_ad_tmpl_media_pic);
      layoutIdsByName.put(app.util.codec.text.TextDecoder.decode(new byte[] {},7), R.layout.news_ad_tmpl_media_simple);
      layoutIdsByName.put(androidx.internal.util.text.StringCodec.decode(new byte[] {},86), R.layout.news_ad_tmpl_media_video);
      layoutIdsByName.put(androidx.internal.util.text.StringCodec.decode(new byte[] {},155), R.layout.news_ad_tmpl_model);
      layoutIdsByName.put(app.util.codec.text.TextDecoder.decode(new byte[] {},222), R.layout.news_fragment_container);
      layoutIdsByName.put(androidx.internal.util.text.StringCodec.decode(new byte[] {},43), R.layout.news_fragment_hot_news);
      layoutIdsByName.put(app.util.codec.text.TextDecoder.decode(new byte[] {},160), R.layout.news_fragment_news_multi);
      layoutIdsByName.put(app.util.codec.text.TextDecoder.decode(new byte[] {},145), R.layout.news_fragment_news_single);
      layoutIdsByName.put(app.util.codec.text.TextDecoder.decode(new byte[] {},170), R.layout.news_fragment_tt);
      layoutIdsByName.put(app.util.codec.text.TextDecoder.decode(new byte[] {},107), R.layout.news_item_news);
      layoutIdsByName.put(androidx.internal.util.text.StringCodec.decode(new byte[] {},195), R.layout.news_item_news_ad);
      layoutIdsByName.put(androidx.internal.util.text.StringCodec.decode(new byte[] {},2), R.layout.news_item_news_image);
      layoutIdsByName.put(app.util.codec.text.TextDecoder.decode(new byte[] {},187), R.layout.news_item_news_image3);
      layoutIdsByName.put(app.util.codec.text.TextDecoder.decode(new byte[] {},164), R.layout.news_item_news_video);
      // Last entry. A layout added to the outer table also needs a line here, or getLayoutId will
      // return 0 for its tag.
      layoutIdsByName.put(app.util.codec.text.TextDecoder.decode(new byte[] {},86), R.layout.news_layout_error);
    }
  }
}
