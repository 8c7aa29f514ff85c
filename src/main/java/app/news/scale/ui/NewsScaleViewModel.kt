package app.news.scale.ui

import android.app.Activity
import android.mzctswc.yxectsapple.R
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.base.mvvm.EventViewModel
import app.core.feature.poster.widget.TimelineAdView

/**
 * The news-scale page's model, shared by the page's activity. The page is in image mode while a timeline ad view is
 * set: its scale button then shows the preview image over the background image, and the ad view follows the page.
 */
class NewsScaleViewModel : EventViewModel() {
    val timelineAdView: MutableLiveData<TimelineAdView> = MutableLiveData()

    fun isImageMode(): Boolean = timelineAdView.value != null

    fun loadPreviewImage(activity: Activity, view: ImageView) {
        view.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.quavilor_news_scale_preview))
    }

    fun loadBackgroundImage(activity: Activity, view: ImageView) {
        view.background = ContextCompat.getDrawable(activity, R.drawable.quavilor_news_scale_background)
    }
}
