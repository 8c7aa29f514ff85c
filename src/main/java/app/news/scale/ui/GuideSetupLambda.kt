/*
 * Builds and shows a highlight guide over the owner's view, replacing any guide the view model
 * already holds. A fresh Ref starts empty and is shared by GuideShownConsumer and DismissConsumer,
 * so both reach the same animator. Click, visibility and component callbacks go into a
 * HighlightGuide.Builder before create and show.
 */
package app.news.scale.ui

import app.news.R
import app.news.guide.GuideClickHandler
import app.news.guide.GuideVisibilityListener
import guide.first.FirstGuideItem
import guide.first.ImageResourceItem
import app.screen.holder.BaseAppHolder
import ui.animation.BaseAnimator
import app.widget.highlight.guide.HighlightGuide
import kotlin.jvm.internal.Ref

class GuideSetupLambda(
    val owner: ScaleGuideLambda
) : Function0<Any> {
    override fun invoke(): Any {
        val ref = Ref.ObjectRef<BaseAnimator?>()
        ref.element = null
        // The old guide is dismissed first so it doesn't stay up under the new one.
        owner.viewModel.guide?.dismiss()
        val viewModel = owner.viewModel
        val activity = owner.activity
        val view = owner.view
        val clickCallback = GuideClickCallback(this)
        val clickTracker = ClickTracker
        val componentCallback = GuideComponentCallback(this)
        val shownConsumer = GuideShownConsumer<Boolean>(this, ref)
        val dismissConsumer = DismissConsumer<Boolean>(ref)
        val builder = HighlightGuide.Builder()
        builder.setTargetView(view)
        builder.setAlpha(178)
        // 8dp converted to pixels
        val resources = BaseAppHolder.baseAppComponent.context().resources
        // Rounds 8dp to pixels: at density 2.75, 8 × 2.75 + 0.5 = 22.5, truncated to 22.
        builder.setCornerRadius((resources.displayMetrics.density * 8.0f + 0.5f).toInt())
        val resources1 = BaseAppHolder.baseAppComponent.context().resources
        builder.setPadding((resources1.displayMetrics.density * 8.0f + 0.5f).toInt())
        // Only the guide's own handlers can close it; outside touches are ignored.
        builder.config.touchOutsideDismiss = false
        builder.setOverlayTarget(false)
        builder.setOnVisibilityChangedListener(GuideVisibilityListener(shownConsumer, dismissConsumer))
        builder.setClickHandler(GuideClickHandler(clickCallback, clickTracker))
        builder.addComponent(ImageResourceItem(R.drawable.quavilor_img_guide_click_1))
        builder.addComponent(FirstGuideItem(componentCallback))
        val guide = builder.create(activity)
        guide.show(activity)
        // Stored after show so a later run or the delayed dismiss can find and close it.
        viewModel.guide = guide
        return Unit
    }
}
