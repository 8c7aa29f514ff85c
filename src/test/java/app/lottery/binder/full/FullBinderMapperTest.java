/*
 * Checks that layouts from several modules inflate through DataBindingUtil to the binding classes
 * their screens cast to, with bound fields that point at the inflated views. Each test inflates
 * one layout by resource id and asserts the binding's class. Some also compare a field, or a field
 * of an included layout's binding, with findViewById on the root. The last test inflates into a
 * parent with attachToParent true and checks that the binding's root is the parent's first child.
 */
package app.lottery.binder.full;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.mzctswc.yxectsapple.R;

/**
 * The root mapper (androidx.databinding.DataBinderMapperImpl, which joins FullBinderMapper) gives, for a layout of
 * each module mapper that a screen inflates, the binding class that the screen casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class FullBinderMapperTest {

    /**
     * Inflates layoutId with no parent, fails if DataBindingUtil gives no binding, and checks that
     * the binding is kept on its root so getBinding finds the same object. The result is cast to
     * the caller's T unchecked.
     */
    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        T binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertNotNull(binding);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        return binding;
    }

    @Test
    public void libCommonMapperBindsTheGiftDialog() {
        // GiftBigDialogFragment, and CountdownAction under the other name
        ViewDataBinding binding = inflate(R.layout.libcommon_fragment_gift_big_dialog);
        // Both assertions hold for the same object, so a screen that casts to either
        // GiftBigBinding class gets this binding.
        assertTrue(binding instanceof app.award.base.libcommon.databinding.GiftBigBinding);
        assertTrue(binding instanceof app.libcommon.databinding.GiftBigBinding);
        app.award.base.libcommon.databinding.GiftBigBinding gift = (app.award.base.libcommon.databinding.GiftBigBinding) binding;
        // The generated field must be the very view that a lookup by id finds.
        assertSame(gift.getRoot().findViewById(R.id.countdown_text), gift.countdownText);
    }

    @Test
    public void dialMapperBindsTheLotteryDialWithItsIncludedPanel() {
        // LotteryDialFragment
        ViewDataBinding binding = inflate(R.layout.game_lottery_fragment_dial);
        assertTrue(binding instanceof app.lottery.reward.ui.databinding.LotteryDialBinding);
        app.lottery.reward.ui.databinding.LotteryDialBinding dial = (app.lottery.reward.ui.databinding.LotteryDialBinding) binding;
        View panel = dial.getRoot().findViewById(R.id.dial_layout);
        // The include's binding root is the dial_layout view itself, and its rvAward field is the
        // recycler inside that panel.
        assertSame(panel, dial.dialLayout.getRoot());
        assertSame(panel.findViewById(R.id.rv_award), dial.dialLayout.rvAward);
    }

    @Test
    public void scratchMapperBindsTheScratchPageWithItsContent() {
        // HomeFragment
        ViewDataBinding binding = inflate(R.layout.game_scratch_fragment_mirorio);
        assertTrue(binding instanceof com.phrase.ui.scratch.databinding.GameScratchFragmentMirorioBinding);
        com.phrase.ui.scratch.databinding.GameScratchFragmentMirorioBinding page =
                (com.phrase.ui.scratch.databinding.GameScratchFragmentMirorioBinding) binding;
        // rootLayout is the layout's root view, so the field and getRoot are the same object.
        assertSame(page.getRoot(), page.rootLayout);
        // scratchButton is reached through the binding of the included content layout.
        assertSame(page.getRoot().findViewById(R.id.scratch_button), page.content.scratchButton);
    }

    @Test
    public void nativeAdMapperBindsTheFullNativeAd() {
        // FullNativeAdView
        ViewDataBinding binding = inflate(R.layout.ad_render_full_native);
        assertTrue(binding instanceof app.ads.nativead.binding.FullAdViewHolder);
        app.ads.nativead.binding.FullAdViewHolder ad = (app.ads.nativead.binding.FullAdViewHolder) binding;
        assertSame(ad.getRoot().findViewById(R.id.lottie_view), ad.lottieView);
    }

    @Test
    public void apiMapperBindsTheAdActivity() {
        // AdActivity
        ViewDataBinding binding = inflate(R.layout.api_activity_ad);
        // Only the binding's class is checked here; no field is compared.
        assertTrue(binding instanceof app.api.sdk.databinding.ApiActivityAdBinding);
    }

    @Test
    public void newsMapperBindsTheNewsListWithItsErrorLayout() {
        // NewsSingleFragment
        ViewDataBinding binding = inflate(R.layout.news_fragment_news_single);
        assertTrue(binding instanceof news.databinding.NewsSingleFragmentBinding);
        news.databinding.NewsSingleFragmentBinding list = (news.databinding.NewsSingleFragmentBinding) binding;
        // errorView is reached through the binding of the included error layout.
        assertSame(list.getRoot().findViewById(R.id.error_view), list.errorLayout.errorView);
    }

    @Test
    public void searchMapperBindsTheCutoutPage() {
        // CutoutFragment
        ViewDataBinding binding = inflate(R.layout.quavilor_fragment_cutout);
        assertTrue(binding instanceof com.app.dazibao.main.databinding.CutoutBinding);
    }

    @Test
    public void webMapperBindsTheEmbeddedWebPage() {
        // WebEmbedFragment
        ViewDataBinding binding = inflate(R.layout.pi__layout_web_embed);
        assertTrue(binding instanceof com.pipe.sense.web.databinding.PiLayoutWebEmbedBinding);
    }

    @Test
    public void layoutMapperBindsTheScenesResult() {
        // PopupScenesResultFragment
        ViewDataBinding binding = inflate(R.layout.nf_fragment_scenes_result);
        assertTrue(binding instanceof app.databinding.ScenesResultBinding);
    }

    @Test
    public void openMapperBindsTheWelcomeConfirmation() {
        // WelcomeDialog
        ViewDataBinding binding = inflate(R.layout.open__layout_welcome1_confirm);
        assertTrue(binding instanceof app.open.main.databinding.WelcomeDialogBinding);
    }

    @Test
    public void startupMapperBindsTheConsoleListIntoItsParent() {
        // WbVerConsoleFragment; the wallet view and toolbar inflate into themselves the same way
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true the inflated root is added to parent, and the binding's root
        // must be that added view.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.ppp_layout_console_list, parent, true);
        assertTrue(binding instanceof com.example.proxy.appproxy.databinding.ConsoleListBinding);
        assertSame(parent.getChildAt(0), binding.getRoot());
    }
}
