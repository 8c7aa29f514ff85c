/*
 * Reports true on RESULT_OK. Otherwise it shows the request fragment again, and reports false once
 * the shared counter reaches two.
 */
package app.lifecycle.view

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.app.cache.model.ResultConsumer

/**
 * 结果非 RESULT_OK 时重新请求，累计两次后回调失败
 */
class PermissionRetry(
    private val onResult: ResultConsumer<Boolean>,
    private val activity: FragmentActivity?
) : (Int?) -> Unit {
    override fun invoke(resultCode: Int?) {
        // A null resultCode counts as a failure.
        if (resultCode == Activity.RESULT_OK) {
            onResult.accept(true)
            return
        }


        // The counter is raised before the check and is shared by all instances. From 0, a failure
        // gives 1 and retries.
        if (++PermissionHelper.requestCount >= 2) {
            onResult.accept(false)
        } else {
            PermissionHelper.showRequestFragment(activity!!) { onResult.accept(it) }
        }

    }
}
