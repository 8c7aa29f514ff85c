/*
 * Scans APK files, keeps each one whose package is installed and enabled or whose computed age
 * exceeds three days, and stores them in the repository's task reference with the newest install
 * first. It then rebuilds the repository menu entry's caption from the task count read back
 * through getTasks, coloring the count text.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import app.base.component.AppComponentHolder as BaseAppComponentHolder
import app.cleaner.LogHelper
import com.support.text.span.TextHelper
import app.data.dao.AppInfo
import app.install.util.ApkScanner
import guard.runtime.strings.util.StringDecoderUtil

/**
 * 检查无用的 APK 安装包。
 */
class ApkUselessCheck(private val repository: ApkUselessPopupScenes) {

    /**
     * Always returns true; exceptions from scanning or text building reach the caller, while only
     * failed package lookups are swallowed.
     */
    suspend fun checkUselessApk(): Boolean {
        val list = ApkScanner.scanApks()

        val dataList = ArrayList<AppInfo>()
        for (item in list) {
            val context: Context = BaseAppComponentHolder.baseAppComponent.context()
            var exists = false
            // Any exception, such as an uninstalled package, leaves exists false, so only age can
            // qualify the item.
            try {
                //是否启用
                exists = context.packageManager.getApplicationInfo(
                        item.packageName,
                        0,
                    ).enabled
            } catch (e: Exception) {}
            // Age is current time minus the item's versionCode; the three-day threshold below is
            // 259,200,000 ms, which fits in Int and widens for the Long comparison.
            val durTime = System.currentTimeMillis() - item.versionCode
            LogHelper.logError(
                StringDecoderUtil.decode(byteArrayOf(), 181),
                StringDecoderUtil.decode(byteArrayOf(), 193) + exists + StringDecoderUtil.decode(byteArrayOf(), 96) + durTime
            )
            // 应用已启用或已超过三天的安装包计入列表
            if (exists || durTime > 3 * 24 * 3600 * 1000) {
                dataList.add(item)
            }
        }
        // Sorting by installTime descending puts the most recently installed APK first.
        val sortedList = dataList.sortedByDescending { it.installTime }
        repository.tasksRef.set(sortedList)

        // 刷新菜单条目的内容
        val countText = (repository.getTasks()?.size ?: 0).toString()
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 166, builder, countText)
        val content = TextHelper.appendDecodedAndBuild(byteArrayOf(), 50, builder)
        val menuEntry = repository.menuEntry
        val keys = arrayOf<String?>(countText)
        val color = Color.parseColor(StringDecoderUtil.decode(byteArrayOf(), 213))
        val caption = SpannableString(content)
        // A parsed color of 0 skips highlighting, but the plain caption is still assigned.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf finds the first occurrence, so with a count of "3" an earlier "3" in
                    // the text would be colored instead; a missing key stops the loop.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    TextHelper.setColorSpan(color, caption, start, key.length + start, 33)
                }
            }
        }
        menuEntry.caption = caption
        return true
    }

}
