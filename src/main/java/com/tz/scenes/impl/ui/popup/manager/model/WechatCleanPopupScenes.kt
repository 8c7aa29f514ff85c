/*
 * Decides whether to show a cleanup popup for the sections that syncTask loads, and builds that
 * popup's text around their combined size. checkShouldShow clears sections and totalSize, refills
 * them from syncTask and then writes the caption and icon text into popupEntry. shouldShow only
 * reads totalSize, so it reflects the last completed checkShouldShow. The first task action
 * removes the collected sections and subtracts their sizes, and both span builders format whatever
 * totalSize holds when they are called.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import com.base.lib.utils.file.size.ByteSizeFormatter
import app.cache.model.Section
import app.sync.impl.PackageSyncTask
import app.sync.task.SyncTask
import com.common.text.codec.bytes.ByteDecoder
import com.common.ui.span.SpanUtil
import com.tz.scenes.R
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import com.tz.scenes.impl.ui.popup.manager.SceneState
import kotlinx.coroutines.delay
import strings.runtime.util.codec.StringDecoder

class WechatCleanPopupScenes : SceneState() {

    private val sections = mutableListOf<Section>()
    private var totalSize = 0L

    val syncTask : SyncTask by lazy {
        PackageSyncTask(
            targetPkg = ByteDecoder.decode(byteArrayOf(), 186),
            targetSub = ByteDecoder.decode(byteArrayOf(), 59)
        )
    }

    companion object {
        // Decoded once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 141)
        }
    }

    override fun shouldShow(data: Any?): Boolean {
        // The comparison is strict, so exactly 20,971,520 (20 × 1024 × 1024) does not show the
        // popup, while one unit more does.
        return totalSize > 20 * 1024 * 1024
    }

    suspend override fun checkShouldShow(anyData: Any?): Boolean {
        return try {
            // Resetting both values first keeps repeated checks from adding the same sections
            // twice.
            sections.clear()
            totalSize = 0L

            // Each loaded section is kept for later removal, and its timestamp field is added to
            // totalSize. Any exception here or while building the text makes the check return
            // false, leaving whatever was added so far.
            syncTask.loadPackages() { section ->
                run {
                    sections.add(section)
                    totalSize += section.timestamp
                }
            }

            // Both texts are built only after loading finishes, so they show the full total.
            popupEntry.setCaption(buildSizeCaption())
            popupEntry.setIcon(buildSizeSubtitle())

            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The first action calls removeEntries on every section from the last check, lowers totalSize
     * by each one's timestamp, then waits 700 ms. The other two actions only wait 700 ms. All
     * three return true.
     */
    override fun getTaskData(): ItemGroup = ItemGroup(
        title = ByteDecoder.decode(byteArrayOf(), 167),
        content = "",
        tasks = mutableListOf(
            NamedAction(
                title = ByteDecoder.decode(byteArrayOf(), 47),
                action = {
                    sections.forEach { syncTask.removeEntries(it); totalSize -= it.timestamp }
                    delay(700)
                    true
                }
            ),
            NamedAction(
                title = StringDecoder.decode(byteArrayOf(), 7),
                action = { delay(700); true }
            ),
            NamedAction(
                title = StringDecoder.decode(byteArrayOf(), 136),
                action = { delay(700); true }
            )
        )
    )

    private fun buildSizeCaption(): CharSequence {
        // Amount and unit are joined with no separator, and this exact string is what gets
        // searched for below.
        val size = ByteSizeFormatter.formatAmount(totalSize) + ByteSizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        SpanUtil.appendDecodedPrefix(byteArrayOf(), 3, builder, size)
        val content = SpanUtil.finishWithSuffix(byteArrayOf(), 161, builder)
        val color = Color.parseColor(ByteDecoder.decode(byteArrayOf(), 87))
        val keys = arrayOf<String?>(size)
        val spannable = SpannableString(content)
        // Colors and bolds the size text inside the content
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf picks the first match, so the same text appearing earlier in the
                    // prefix would take the styling instead.
                    val start = content.indexOf(key)
                    // If the size text is not found, the content is returned with no styling.
                    if (start < 0) {
                        return spannable
                    }
                    SpanUtil.setColorSpan(color, spannable, start, key.length + start, 33)
                    SpanUtil.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Works like buildSizeCaption, but uses a different prefix helper and a different color.
     */
    private fun buildSizeSubtitle(): CharSequence {
        val size = ByteSizeFormatter.formatAmount(totalSize) + ByteSizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        SpanUtil.appendPrefixedValue(byteArrayOf(), 58, builder, size)
        val content = SpanUtil.finishWithSuffix(byteArrayOf(), 153, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 154))
        val keys = arrayOf<String?>(size)
        val spannable = SpannableString(content)
        // Colors and bolds the size text inside the content
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    SpanUtil.setColorSpan(color, spannable, start, key.length + start, 33)
                    SpanUtil.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    override fun iconRes(): Int = R.drawable.news_icon_pop_wechat

    /**
     * subtitle and icon are computed here from the current totalSize. Because also runs after
     * construction, position becomes 11 and the tooltip passed in is replaced with an empty
     * string.
     */
    override fun buildPopup(): MenuEntry {
        return MenuEntry(
            index = 1,
            title = StringDecoder.decode(byteArrayOf(), 243),
            content = StringDecoder.decode(byteArrayOf(), 196),
            commandData = "",
            label = StringDecoder.decode(byteArrayOf(), 112),
            subtitle = buildSizeCaption(),
            excelData = StringDecoder.decode(byteArrayOf(), 57),

            tooltip = ByteDecoder.decode(byteArrayOf(), 198),
            icon = buildSizeSubtitle()
        ).also { it.position = 11; it.setTooltip("") }
    }
}
