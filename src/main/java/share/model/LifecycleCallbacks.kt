/*
 * Declares callbacks for lifecycle transitions, login and logout with a ShareData, share start,
 * success and failure with a Session, and connectivity changes. None has a default body, so a
 * concrete implementer must override all ten.
 */
package share.model

import android.content.Context
import app.ads.sdk.core.loader.session.model.Session

interface LifecycleCallbacks {

    /**
     * 生命周期
     */
    fun onCreate()
    fun onDestroy()

    fun onPause()
    fun onResume()

    fun onLogin(
        context: Context, // 上下文
        shareData: ShareData // 数据
    )

    fun onLogout(
        context: Context, // 上下文
        shareData: ShareData // 数据
    )

    fun onShareStart(
        context: Context, // 上下文
        session: Session
    )

    fun onShareSuccess(
        context: Context, // 上下文
        session: Session
    )

    fun onShareFailure(
        context: Context, // 上下文
        session: Session
    )

    fun onNetworkChanged(
        connected: Boolean
    )

}
