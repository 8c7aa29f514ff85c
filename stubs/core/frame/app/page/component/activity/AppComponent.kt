// Stands in for the page-component activity base of the app's frame library (core.frame.app.page.component), which
// is not in the tree: an AppCompatActivity that sets up its views and then loads its data when it is created.
package core.frame.app.page.component.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class AppComponent : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews(savedInstanceState)
        loadData()
    }

    open fun setupViews(bundle: Bundle?) {}

    abstract fun loadData()
}
