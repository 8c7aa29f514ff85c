package ads.cpu.feed

import com.bytedance.sdk.dp.DPSdkConfig

/**
 * The content SDK's init listener that [SdkInitializer.initSdk] hands to DPSdkConfig: the result goes to
 * [SdkInitializer.initState] (which the news SDK page observes); a failed start counts one of the retries that
 * initSdk allows.
 */
object BaiduSource : DPSdkConfig.InitListener {
    override fun onInitComplete(isSuccess: Boolean) {
        if (!isSuccess) {
            SdkInitializer.retryCount.incrementAndGet()
        }
        SdkInitializer.initState.postValue(isSuccess)
    }
}
