// Stands in for the drawable-builder library's application holder (outside code): the Application that its builders
// read resources from, set by the app or, when unset, found by the caller through reflection.
package com.common.drawable.builder

import android.app.Application

object AppHolder {
    @JvmStatic
    var application: Application? = null
}
