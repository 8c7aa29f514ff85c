package app.libcommon.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.award.lib.common.util.startBreathAnimation

/** Lets the button pulse (scale up and back) until [owner] is destroyed, as the award dialogs' buttons do. */
fun View.startScaleAnimation(owner: LifecycleOwner) = startBreathAnimation(this, owner)
