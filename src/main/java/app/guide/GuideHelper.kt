/*
 * Polls the view every 50 ms for up to 3 seconds inside the given coroutine scope, and runs the
 * callback once the view has a size; if the deadline passes first, the callback never runs.
 */
package app.guide

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    @JvmStatic
    fun showGuide(
        scope: CoroutineScope,
        targetView: View,
        callback: () -> Unit
    ) {
        scope.launch {
            val startTime = System.currentTimeMillis()
            val timeout = 3000L // 3秒超时
            
            while (System.currentTimeMillis() - startTime < timeout) {
                // Either dimension being positive is enough to count as laid out.
                if (targetView.width > 0 || targetView.height > 0) {
                    // 只有当View已实际渲染出尺寸时才显示引导
                    callback()
                    return@launch
                }
                // 每次循环验证后稍微延迟
                delay(50) // 协程不会阻塞线程
            }
            // 超时则不执行回调
        }
    }
}
