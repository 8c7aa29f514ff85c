// Stands in for the base library's host page (com.base.core.lib.common.page.AppComponent): an activity that its
// pages can close.
package com.base.core.lib.common.page

import androidx.appcompat.app.AppCompatActivity

abstract class AppComponent : AppCompatActivity() {
    open fun finishApp() {
        finish()
    }
}
