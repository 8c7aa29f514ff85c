/*
 * Builds the generated data-binding object for each of this module's 27 layouts, given a layout
 * resource id and an inflated root view. Two tables, both filled once in static initializers when
 * their class loads, do the lookups: layoutIds turns an R.layout id into an internal code from 1
 * to 27 that drives the switch in getDataBinder, and LayoutIdLookup.idsByName turns a root tag
 * string into an R.layout id for getLayoutId. Before it constructs a binding, getDataBinder
 * requires the root view to carry a non-null tag equal to the string expected for that layout, and
 * throws otherwise. collectDependencies hands the binding framework the mappers of other modules,
 * so their layouts can be resolved alongside these.
 */
package app.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO;

import app.support.codec.bytes.ByteDecoder;
import app.support.text.format.ByteTextDecoder3;

import app.common.libcommon.databinding.impl.AdRenderBannerNativeBinding;
import app.common.libcommon.databinding.impl.DialogAwardBinding;
import app.common.libcommon.databinding.impl.DialogAwardDoubleRedPacketBinding;
import app.common.libcommon.databinding.impl.DialogAwardRedPacketBinding;
import app.common.libcommon.databinding.impl.Result;
import app.common.libcommon.databinding.impl.BalanceViewModel;
import app.common.libcommon.databinding.impl.DialogMoreGoldBinding;
import app.common.libcommon.databinding.impl.PopupScenes;
import app.common.libcommon.databinding.impl.DialogUnRedPacketBinding;
import app.common.libcommon.databinding.impl.DialogWithdrawCashBinding;
import app.common.libcommon.databinding.impl.CornucopiaRuleDialogBinding;
import app.common.libcommon.databinding.impl.DialSucDialogBinding;
import app.common.libcommon.databinding.impl.GameGuideDialogBinding;
import app.common.libcommon.databinding.impl.GiftBigDialogBinding;
import app.common.libcommon.databinding.impl.HeaderBinding;
import app.common.libcommon.databinding.impl.LoadingDialogBinding;
import app.common.libcommon.databinding.impl.LotteryRedPacketBinding;
import app.common.libcommon.databinding.impl.LotteryRedPacketSucBinding;
import app.common.libcommon.databinding.impl.OpenRedPacketBinding;
import app.common.libcommon.databinding.impl.PhraseWrongTipsDialogBinding;
import app.common.libcommon.databinding.impl.StageDialogBinding;
import app.common.libcommon.databinding.impl.IntroGuideDialogBinding;
import app.common.libcommon.databinding.impl.CashProgressBinding;
import app.common.libcommon.databinding.impl.RenderInnerNativeBinding;
import app.common.libcommon.databinding.impl.DialogPageTemplateBinding;
import app.common.libcommon.databinding.impl.ToolbarBinding;
import app.common.libcommon.databinding.impl.UserWalletBinding;
import android.mzctswc.yxectsapple.R;

/**
 * Follows the androidx DataBinderMapper contract: for a layout id or tag it does not own, every
 * lookup here answers 0 or null instead of throwing, which is how a caller tells that this mapper
 * has no match.
 */
public class LibCommonDataBinderMapper extends DataBinderMapper {

    /**
     * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
     * to stay free to mean "not a layout of this module"; the "> 0" tests in both getDataBinder
     * overloads rely on no code being 0 or negative.
     */
    private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

    /**
     * Code 5; its switch case constructs the class named Result, not a class whose name ends in
     * Binding.
     */
    private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

    /**
     * Code 6; its switch case constructs BalanceViewModel for libcommon_dialog_money_task.
     */
    private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

    private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

    /**
     * Code 8; its switch case constructs PopupScenes for libcommon_dialog_red_packet.
     */
    private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

    private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

    private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

    private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

    private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

    private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

    private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

    private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

    /**
     * The name copies the resource name libcommon_fragment_stage_dialolg letter for letter; only
     * the value 21 is ever compared, so the spelling has no effect at run time.
     */
    private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

    private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

    private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

    private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

    private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

    private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

    /**
     * Highest code, 27, equal to the number of entries in layoutIds, in idsByName and in the
     * switch, so all three must grow together.
     */
    private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

    /**
     * Keyed by R.layout resource id and valued by the internal codes above; the initial capacity
     * of 27 matches the 27 puts in the static block, and both getDataBinder overloads read it on
     * every call.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(27);

    static {
        //初始化
        layoutIds.put(R.layout.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
        // The order of these puts does not matter, because SparseIntArray keeps its keys sorted
        // and finds them by binary search.
        layoutIds.put(R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
        layoutIds.put(R.layout.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
        layoutIds.put(R.layout.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
        // The card reissue layout gets code 5, which leads the switch to build Result.
        layoutIds.put(R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
        layoutIds.put(R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
        layoutIds.put(R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
        layoutIds.put(R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
        layoutIds.put(R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
        layoutIds.put(R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
        layoutIds.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
        layoutIds.put(R.layout.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
        layoutIds.put(R.layout.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
        layoutIds.put(R.layout.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
        layoutIds.put(R.layout.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
        layoutIds.put(R.layout.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
        layoutIds.put(R.layout.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
        layoutIds.put(R.layout.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
        layoutIds.put(R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
        layoutIds.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
        layoutIds.put(R.layout.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
        layoutIds.put(R.layout.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
        layoutIds.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
        layoutIds.put(R.layout.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
        layoutIds.put(R.layout.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
        layoutIds.put(R.layout.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
        // Last of the 27 entries; each internal code from 1 to 27 appears as a value exactly once,
        // so every switch case can be reached from some resource id.
        layoutIds.put(R.layout.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
    }

    /**
     * Reverse lookup from a root view's tag string to the R.layout id whose idsByName key equals
     * it, answering 0 when there is no such layout. Example: a tag that is not a key in idsByName
     * makes get return null, and the ternary turns that into 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 is the same "unknown layout" answer returned for an unmatched tag below, so
            // callers handle both cases alike.
            return 0;
        }
        // Held as a boxed Integer so that a miss (null) can be told apart from a hit before any
        // unboxing happens.
        final Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
        // Unboxing only on a hit avoids a NullPointerException for unknown tags.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids
    public static class LayoutIdLookup {

        /**
         * Keyed by tag string and valued by R.layout id, covering the same 27 layouts as
         * layoutIds. Each key is the String returned by o0oo00oO.oO0oooOo or ByteDecoder.decode
         * for an empty byte array and an int; if two calls ever returned equal strings, the later
         * put would replace the earlier one and that layout could no longer be found by tag.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(27);

        static {
            //初始化
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 146), R.layout.libcommon_ad_render_banner_native);
            // HashMap compares keys with equals, so the helper and the int argument chosen for
            // each layout alone decide which tag string resolves to it; changing either one
            // changes the tag that getLayoutId accepts.
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 152), R.layout.libcommon_dialog_award);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 244), R.layout.libcommon_dialog_award_double_red_packet);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 248), R.layout.libcommon_dialog_award_red_packet);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 87), R.layout.libcommon_dialog_card_reissue);
            // Some entries take their key from ByteDecoder.decode and others from
            // o0oo00oO.oO0oooOo; either way the result is stored as the String key of the map.
            idsByName.put(ByteDecoder.decode(new byte[]{}, 178), R.layout.libcommon_dialog_money_task);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 39), R.layout.libcommon_dialog_more_gold);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 21), R.layout.libcommon_dialog_red_packet);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 70), R.layout.libcommon_dialog_un_red_packet);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 113), R.layout.libcommon_dialog_withdraw_cash);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 225), R.layout.libcommon_fragment_cornucopia_rule_dialog);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 205), R.layout.libcommon_fragment_dial_suc_dialog);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 0), R.layout.libcommon_fragment_game_guide_dialog);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 64), R.layout.libcommon_fragment_gift_big_dialog);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 168), R.layout.libcommon_fragment_header);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 109), R.layout.libcommon_fragment_loading_dialog);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 189), R.layout.libcommon_fragment_lottery_red_packet);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 240), R.layout.libcommon_fragment_lottery_red_packet_suc);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 139), R.layout.libcommon_fragment_open_red_packet);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 48), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 88), R.layout.libcommon_fragment_stage_dialolg);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 30), R.layout.libcommon_intro_guide_dialog);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 38), R.layout.libcommon_layout_cash_progress);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 237), R.layout.libcommon_render_inner_native);
            idsByName.put(ByteDecoder.decode(new byte[]{}, 185), R.layout.libcommon_view_dialog_page_template);
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 58), R.layout.libcommon_view_toolbar);
            // Last entry, bringing the map to 27 keys, the capacity it was created with.
            idsByName.put(o0oo00oO.oO0oooOo(new byte[]{}, 200), R.layout.libcommon_view_user_wallet);
        }
    }

    /**
     * Builds a new list on each call and puts the androidx base-adapters mapper first, followed by
     * five mappers from other modules; the data binding framework combines these with this mapper,
     * so layouts defined in those modules are resolved too.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // 14 is only the initial capacity; the list ends up holding the six mappers added below.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<DataBinderMapper>(14);
        // The base-adapters mapper that androidx.databinding ships with its library.
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMappers.add(new app.cache.photo.CoreBinderMapper());
        dataBinderMappers.add(new ads.nativead.binding.NativeAdDataBinderMapper());
        dataBinderMappers.add(new app.screen.lifecycle.ApiNativeBinderRegistry());
        dataBinderMappers.add(new app.binding.h5.H5DataBinderMapper());
        dataBinderMappers.add(new app.route.WebDataBinderMapper());
        return dataBinderMappers;
    }

    /**
     * Overload for a layout whose root is given as several views. It returns null for a null or
     * empty array; for a layout this module owns, it demands a tag on the first view and throws
     * RuntimeException when that tag is missing. When no exception is thrown, the result is null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int tmpLayouts) {
        // Checked first, so that views[0] below can neither dereference a null array nor index an
        // empty one.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same table as the single-view overload: an id from another module gives 0 and skips the
        // tag check entirely.
        int localizedLayoutId = layoutIds.get(tmpLayouts);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not inspected.
            Object tag = views[0].getTag();
            if (tag == null) {
                // The message text is the String returned by o0oo00oO.oO0oooOo for these
                // arguments.
                throw new RuntimeException(o0oo00oO.oO0oooOo(new byte[]{}, 192));
            }
        }
        return null;
    }

    /**
     * Main path from an R.layout id to a binding. Trace: tmpLayout =
     * R.layout.libcommon_dialog_award gives code 2; if the view's tag equals the string expected
     * for that layout, a DialogAwardBinding is built from component and view, and any other
     * non-null tag throws IllegalArgumentException. An id missing from layoutIds gives 0 and falls
     * through to return null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int tmpLayout) {
        // Yields the internal code 1 to 27 for one of this module's layouts and 0 for any other
        // id.
        int localizedLayoutId = layoutIds.get(tmpLayout);
        if (localizedLayoutId > 0) {
            // getTag is called on view without a null check, so callers must pass a non-null view
            // whenever the id belongs to this module.
            Object tag = view.getTag();
            if (tag == null) {
                // Runs before the switch, so no case ever sees a null tag; the message comes from
                // o0oo00oO.oO0oooOo.
                throw new RuntimeException(o0oo00oO.oO0oooOo(new byte[]{}, 175));
            }
            // One case per internal code from 1 to 27 and no default; since layoutIds yields only
            // those codes or 0, any other value would reach the final return null.
            switch (localizedLayoutId) {
                case LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
                    // equals is called on the expected string, never on tag, so a tag of another
                    // type, such as an Integer, simply fails the comparison instead of throwing.
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 148).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        // A fresh StringBuilder and the rejected tag go to ByteTextDecoder3 to
                        // form the message; cases switch between describeMismatch and
                        // appendMismatch with different int arguments, but each one throws
                        // IllegalArgumentException.
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 1, builder, tag));
                    }
                    // The binding is built only after the tag matched, and it receives the same
                    // component and root view passed in.
                    return new AdRenderBannerNativeBinding(component, view);
                }
                case LAYOUT_LIBCOMMONDIALOGAWARD: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 48).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 118, builder, tag));
                    }
                    return new DialogAwardBinding(component, view);
                }
                case LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 168).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 161, builder, tag));
                    }
                    return new DialogAwardDoubleRedPacketBinding(component, view);
                }
                case LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 200).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 12, builder, tag));
                    }
                    return new DialogAwardRedPacketBinding(component, view);
                }
                case LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
                    if (!ByteDecoder.decode(new byte[]{}, 213).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 105, builder, tag));
                    }
                    // Code 5, libcommon_dialog_card_reissue, is the case that builds Result.
                    return new Result(component, view);
                }
                case LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 187).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 124, builder, tag));
                    }
                    // Code 6 builds BalanceViewModel with the same (component, view) constructor
                    // shape as the other bindings.
                    return new BalanceViewModel(component, view);
                }
                case LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
                    if (!ByteDecoder.decode(new byte[]{}, 139).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 248, builder, tag));
                    }
                    return new DialogMoreGoldBinding(component, view);
                }
                case LAYOUT_LIBCOMMONDIALOGREDPACKET: {
                    if (!ByteDecoder.decode(new byte[]{}, 196).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 167, builder, tag));
                    }
                    // Code 8 builds PopupScenes, again only after its tag check passes.
                    return new PopupScenes(component, view);
                }
                case LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
                    if (!ByteDecoder.decode(new byte[]{}, 162).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 123, builder, tag));
                    }
                    return new DialogUnRedPacketBinding(component, view);
                }
                case LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
                    if (!ByteDecoder.decode(new byte[]{}, 251).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 188, builder, tag));
                    }
                    // Code 10, libcommon_dialog_withdraw_cash, builds DialogWithdrawCashBinding.
                    return new DialogWithdrawCashBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
                    if (!ByteDecoder.decode(new byte[]{}, 231).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 4, builder, tag));
                    }
                    return new CornucopiaRuleDialogBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 33).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 181, builder, tag));
                    }
                    return new DialSucDialogBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
                    if (!ByteDecoder.decode(new byte[]{}, 177).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 16, builder, tag));
                    }
                    return new GameGuideDialogBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 244).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 154, builder, tag));
                    }
                    return new GiftBigDialogBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTHEADER: {
                    if (!ByteDecoder.decode(new byte[]{}, 226).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 85, builder, tag));
                    }
                    // Code 15, libcommon_fragment_header, builds HeaderBinding.
                    return new HeaderBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 213).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 242, builder, tag));
                    }
                    // Code 16, libcommon_fragment_loading_dialog, builds LoadingDialogBinding.
                    return new LoadingDialogBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
                    if (!ByteDecoder.decode(new byte[]{}, 17).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 10, builder, tag));
                    }
                    return new LotteryRedPacketBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
                    if (!ByteDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 23, builder, tag));
                    }
                    return new LotteryRedPacketSucBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 150).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 218, builder, tag));
                    }
                    return new OpenRedPacketBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 118).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 145, builder, tag));
                    }
                    return new PhraseWrongTipsDialogBinding(component, view);
                }
                case LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 233).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 252, builder, tag));
                    }
                    // Code 21, the layout spelled libcommon_fragment_stage_dialolg, builds
                    // StageDialogBinding.
                    return new StageDialogBinding(component, view);
                }
                case LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
                    if (!ByteDecoder.decode(new byte[]{}, 101).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 36, builder, tag));
                    }
                    return new IntroGuideDialogBinding(component, view);
                }
                case LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
                    if (!ByteDecoder.decode(new byte[]{}, 151).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 18, builder, tag));
                    }
                    // Code 23, libcommon_layout_cash_progress, builds CashProgressBinding.
                    return new CashProgressBinding(component, view);
                }
                case LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 13).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.appendMismatch(new byte[]{}, 164, builder, tag));
                    }
                    return new RenderInnerNativeBinding(component, view);
                }
                case LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
                    if (!ByteDecoder.decode(new byte[]{}, 49).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 74, builder, tag));
                    }
                    // Code 25, libcommon_view_dialog_page_template, builds
                    // DialogPageTemplateBinding.
                    return new DialogPageTemplateBinding(component, view);
                }
                case LAYOUT_LIBCOMMONVIEWTOOLBAR: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 157).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 121, builder, tag));
                    }
                    return new ToolbarBinding(component, view);
                }
                case LAYOUT_LIBCOMMONVIEWUSERWALLET: {
                    if (!o0oo00oO.oO0oooOo(new byte[]{}, 223).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(ByteTextDecoder3.describeMismatch(new byte[]{}, 245, builder, tag));
                    }
                    // Last case, code 27. Adding a layout needs a new constant, a put in
                    // layoutIds, a put in idsByName and a case like this one, or the new layout
                    // will resolve to null.
                    return new UserWalletBinding(component, view);
                }
            }
        }
        // Reached only when the id is not in layoutIds (code 0); null tells the caller this mapper
        // has no binding for that id.
        return null;
    }

}
