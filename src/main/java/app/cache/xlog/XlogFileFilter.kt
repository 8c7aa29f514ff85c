package app.cache.xlog

import java.io.File
import java.io.FileFilter

internal object XlogFileFilter : FileFilter {

    /**
     * Tests whether or not the specified abstract pathname should be
     * included in a pathname list.
     *
     * @param file The abstract pathname to be tested
     *
     * @return `true` if and only if `pathname`
     * should be included
     */
    override fun accept(file: File?): Boolean {
        // A null file throws NullPointerException here. The match is case-sensitive, so a name
        // ending in ".XLOG" is rejected.
        return file!!.name.endsWith(".xlog")
    }
}
