package app.api.base.ui

import androidx.appcompat.app.AppCompatActivity

/** A host page that its fragments close through [finishPage]. */
abstract class AppComponent : AppCompatActivity() {
    open fun finishPage() {
        finish()
    }
}
