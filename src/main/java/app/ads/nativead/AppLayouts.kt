package app.ads.nativead

import android.mzctswc.yxectsapple.R

/** The layouts the scene pages inflate by this holder. */
object AppLayouts {
    @JvmField
    val nf_fragment_scenes_result: Int = R.layout.nf_fragment_scenes_result

    @JvmField
    val nf_item_scenes_task: Int = R.layout.nf_item_scenes_task

    @JvmField
    val nf_item_scenes_pre_apk: Int = R.layout.nf_item_scenes_pre_apk

    @JvmField
    val es_content_ad_view: Int = R.layout.es_content_ad_view
}
