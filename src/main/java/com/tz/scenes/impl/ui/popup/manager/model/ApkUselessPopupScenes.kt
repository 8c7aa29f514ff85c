/*
 * Decides whether to offer cleanup of unneeded APK files and describes the steps shown while
 * cleaning. hasEnoughTasks reads the shared list in tasksRef through getTasks. checkShouldShow
 * runs ApkUselessCheck on the IO dispatcher and passes this scene to it. getTaskData builds three
 * timed steps, and only the middle one calls cleanUselessApk.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import base.dialog.model.ApkPopupEntry
import base.util.text.codec.StringDecoder
import app.cache.model.ResultCallback2
import com.core.crypto.string.codec.TextDecoder
import app.data.dao.AppInfo
import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import app.scenes.ui.SceneFragment
import com.tz.scenes.impl.ui.popup.manager.SceneState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Popup scene for unneeded APK files.
 */
class ApkUselessPopupScenes : SceneState() {

    /**
     * AtomicReference makes a list set on one thread visible to reads on another, such as the IO
     * work started by checkShouldShow.
     */
    @JvmField
    val tasksRef = AtomicReference<List<AppInfo>?>()

    override fun createDialogCallback(resultCallback: ResultCallback2<ApkPopupEntry, Boolean>): ApkPopupEntry {
        // The fragment receives the callback so it can report its Boolean result.
        return SceneFragment().apply {
            this.resultCallback = resultCallback
        }
    }

    override fun buildPopupConfig(): MenuEntry {
        return MenuEntry(
            1,
            StringDecoder.decode(byteArrayOf(), 201),
            TextDecoder.decode(byteArrayOf(), 119),
            "",
            StringDecoder.decode(byteArrayOf(), 30),
            TextDecoder.decode(byteArrayOf(), 172),
            TextDecoder.decode(byteArrayOf(), 137),
            StringDecoder.decode(byteArrayOf(), 92),
            "",
        ).apply {
            // Position is set after construction through apply rather than passed to the
            // constructor.
            position = 18
        }

    }

    override fun hasEnoughTasks(_task: Any?): Boolean {
        // A null list counts as zero, so two APKs give false and three give true.
        val size = getTasks()?.size ?: 0
        return size >= 3
    }

    override suspend fun checkShouldShow(_task: Any?): Boolean {
        return withContext(Dispatchers.IO) {
            // This scene is passed to the check so the check can reach its state, and the work
            // runs off the caller's thread.
            ApkUselessCheck(this@ApkUselessPopupScenes).checkUselessApk()
        }
    }

    fun getTasks(): List<AppInfo>? {
        return tasksRef.get()
    }

    override fun getTaskData(): ItemGroup {
        // Each NamedAction pairs a label with a suspend block that waits 700 ms and then returns
        // true.
        val tasks = ArrayList<NamedAction>()
        tasks.add(
            NamedAction(StringDecoder.decode(byteArrayOf(), 232)) {
                delay(700)
                true
            })
        tasks.add(NamedAction(StringDecoder.decode(byteArrayOf(), 236)) {
            // The middle step is the only one that changes anything, and it finishes the cleanup
            // on IO before its delay.
            withContext(Dispatchers.IO) {
                cleanUselessApk()
            }
            delay(700)
            true
        })
        tasks.add(
            NamedAction(StringDecoder.decode(byteArrayOf(), 163)) {
                delay(700)
                true
            })
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 123), "", tasks)
    }

    companion object {
        /**
         * Runs once when the class is initialised, and the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 175)
        }
    }

}
