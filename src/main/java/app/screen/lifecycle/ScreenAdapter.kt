/*
 * Before AutoSize adapts an activity, updates the screen size it uses from that activity and picks
 * a design size that matches the current orientation; nothing happens after adapting.
 */
package app.screen.lifecycle

import android.app.Activity
import android.content.res.Configuration

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class ScreenAdapter : onAdaptListener{
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
        // Landscape uses a 640 by 360 dp design and portrait uses 360 by 640, so the long side
        // follows the screen.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {

    }
}
