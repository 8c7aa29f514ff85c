/*
 * Asks GuideHelper to show a guide on the given view, with data from the view model and a
 * GuideShowCallback; always returns true.
 */
package app.news.scale.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.GuideHelper
import common.text.codec.decoder.StringDecoder

class ViewVisibilityLambda(
    val viewModel: BalanceViewModel,
    val view: View,
    val activity: FragmentActivity
) : Function0<Any> {
    override fun invoke(): Any {
        GuideHelper.showGuide(StringDecoder.guideDataOf(viewModel), view, GuideShowCallback(this))
        return true
    }
}
