package app.ads.nativead

import android.mzctswc.yxectsapple.R

/** The view ids the scene rows find by this holder. */
object IdRes {
    @JvmField
    val task_name_tv: Int = R.id.task_name_tv

    @JvmField
    val task_state_iv: Int = R.id.task_state_iv

    @JvmField
    val task_state_pb: Int = R.id.task_state_pb

    @JvmField
    val apk_icon_iv: Int = R.id.apk_icon_iv

    @JvmField
    val apk_size_tv: Int = R.id.apk_size_tv
}
