// Stands in for the activity base of the platform's common library (platform.lib.base.common.core.activity), which
// is not in the tree: an AppCompatActivity whose subclasses do their work in onCreate().
package platform.lib.base.common.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class AppComponent : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }

    protected open fun onCreate() {}
}
