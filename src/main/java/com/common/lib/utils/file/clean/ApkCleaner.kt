package com.common.lib.utils.file.clean

import android.text.format.Formatter
import app.cache.StorageUtils
import com.platform.shell.base.entry.app.ComponentHolder

/** Removes installation packages and tells the space they took. */
object ApkCleaner {

    fun delete(path: String?): Boolean = StorageUtils.delete(path)

    fun formatSize(bytes: Long): String = format(bytes)

    fun format(bytes: Long): String = Formatter.formatFileSize(ComponentHolder.baseAppComponent.context(), bytes)
}
