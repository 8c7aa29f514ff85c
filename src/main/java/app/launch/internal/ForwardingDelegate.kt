/*
 * A singleton LaunchApi that forwards each call to a service fetched from Router on every access,
 * so the target can appear or change between calls. With no service found, queries return false,
 * an empty string or AppConfig.fallback, other actions do nothing, and both launch methods start
 * the Intent directly.
 */
package app.launch.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.CacheDirectory.BaiduSource.ByteDecoder.ByteDecoder.ByteValueDecoder
import app.route.Router

/**
 * 转发配置提供者到实际的 Provider 服务
 */
object ForwardingDelegate : LaunchApi {

    // 每次访问都重新从 Router 查找实际的服务
    val delegate: LaunchApi?
        get() = Router.getService(ByteValueDecoder.decode(byteArrayOf(), 168)) as LaunchApi?

    override fun isReady(): Boolean {
        // Each call reads delegate again, so an earlier readiness check and a later call may reach
        // different services or none.
        return delegate?.isReady() ?: false
    }

    override fun setCallback(callback: CacheDirectory) {
        delegate?.setCallback(callback)
    }

    override fun launch(context: Context, launchTarget: Intent) {
        // The elvis branch runs only when delegate is null, because a found delegate's launch
        // returns Unit, which is non-null.
        delegate?.launch(context, launchTarget)
            ?: context.startActivity(launchTarget.apply {
                // 如果 context 不是 Activity，需要设置 FLAG_ACTIVITY_NEW_TASK
                if (context !is Activity) {
                    // Starting an activity from a non-Activity context needs a new task, so flags
                    // is assigned that value here.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            })
    }

    override fun register(callback: CacheDirectory) {
        delegate?.register(callback)
    }

    override fun getSource(): String {
        return delegate?.getSource() ?: ""
    }

    override fun attach(context: Context) {
        delegate?.attach(context)
    }

    override fun preload() {
        delegate?.preload()
    }

    override fun init2() {
        delegate?.init2()
    }

    override fun getConfig(): AppConfig {
        // AppConfig.fallback is returned whenever Router yields no service.
        return delegate?.getConfig() ?: AppConfig.fallback
    }

    override fun release() {
        delegate?.release()
    }

    override fun canShow(activity: Activity): Boolean {
        return delegate?.canShow(activity) ?: false
    }

    override fun openIntent(context: Context, intent: Intent) {
        // This uses the same fallback as launch: the Intent is started directly only when no
        // service is found.
        delegate?.openIntent(context, intent)
            ?: context.startActivity(intent.apply {
                // 如果 context 不是 Activity，需要设置 FLAG_ACTIVITY_NEW_TASK
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            })
    }

    override fun getVersion(): String {
        return delegate?.getVersion() ?: ""
    }
}
