// Stands in for the base library's host page (com.common.core.mvvm.base.ui.AppComponent): an activity whose pages
// can step back.
package com.common.core.mvvm.base.ui

import androidx.appcompat.app.AppCompatActivity

abstract class AppComponent : AppCompatActivity() {
    open fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }
}
