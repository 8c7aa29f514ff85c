// Stands in for the activity base of the base library (core.ui.activity.BaseActivity), which is not in the tree.
package core.ui.activity

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
