/*
 * Defines a popup scene. It builds the popup's menu entry with optionally colored content text and
 * decides on the IO dispatcher whether to show the popup for a package name. It also supplies a
 * preview fragment that carries the caller's result callback, and a group of three actions, each
 * ending with a 700 ms delay and returning true.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import app.cache.model.ResultCallback2 as ResultCallback
import app.cleaner.LogHelper
import app.cleaner.ProcessCleaner
import app.data.dao.AppInfo
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import com.tz.scenes.impl.ui.popup.manager.SceneState
import app.scenes.preinstall.detail.PreInstallFragment
import com.util.span.helper.SpanHelper
import com.util.text.codec.core.StringCodec
import guard.text.codec.impl.StringDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers

class AppInstallPopupScenes : SceneState() {

    @JvmField
    val appInfoRef = AtomicReference<AppInfo?>()

    override fun createPreview(onResultCallback: ResultCallback<Fragment, Boolean>): Fragment {
        val fragment = PreInstallFragment()
        // The callback is attached before the fragment is returned, so the fragment holds it from
        // creation.
        fragment.pendingCallback = onResultCallback
        return fragment
    }

    override fun buildPopup(): MenuEntry {
        val id = StringCodec.decode(byteArrayOf(), 9)
        val title = StringCodec.decode(byteArrayOf(), 111)
        val icon = StringCodec.decode(byteArrayOf(), 79)
        val imageUrl = StringDecoder.decode(byteArrayOf(), 69)
        val content = StringCodec.decode(byteArrayOf(), 174)
        val keys = arrayOf<String?>()
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 136))
        val text = SpannableString(content)
        // Color each key found in the content
        if (highlightColor != 0) {
            // Coloring only runs when the parsed color is nonzero; null keys are skipped.
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        // A key missing from the content ends the whole loop, so any keys after it
                        // stay uncolored.
                        break
                    }
                    SpanHelper.setColorSpan(highlightColor, text, start, key.length + start, 33)
                }
            }
        }
        val confirmText = StringDecoder.decode(byteArrayOf(), 127)
        val cancelText = StringDecoder.decode(byteArrayOf(), 155)
        return MenuEntry(6, id, title, "", icon, imageUrl, text, confirmText, cancelText).also {
            it.position = 20
        }
    }

    override suspend fun shouldShow(rateinfo: Any?): Boolean {
        LogHelper.logError(
            StringCodec.decode(byteArrayOf(), 215),
            StringDecoder.decode(byteArrayOf(), 72) + rateinfo
        )
        // A null, non-String or empty argument makes the scene not show.
        val packageName = rateinfo as? String
        if (packageName.isNullOrEmpty()) {
            return false
        }

        return withContext(Dispatchers.IO) {
            findApk(packageName)
        }
    }

    override fun getTaskData(): ItemGroup {
        val list = arrayListOf(
            NamedAction(StringCodec.decode(byteArrayOf(), 172)) {
                ProcessCleaner.killBackgroundApps()
                delay(700)
                true
            },
            NamedAction(StringDecoder.decode(byteArrayOf(), 93)) {
                // The clean job receives this scene and runs off the main thread.
                withContext(Dispatchers.IO) { AppInstallCleanJob(this@AppInstallPopupScenes).cleanApk() }
                delay(700)
                true
            },
            NamedAction(StringDecoder.decode(byteArrayOf(), 26)) {
                // This action only waits before reporting success.
                delay(700)
                true
            }
        )
        return ItemGroup(StringCodec.decode(byteArrayOf(), 92), "", list)
    }
}
