package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A page of the app that sets its content view in [initContentView] when it is created. */
abstract class AppComponent : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    abstract fun initContentView()
}
