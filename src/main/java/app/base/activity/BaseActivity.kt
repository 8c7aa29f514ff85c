package app.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that reads its start bundle, shows its layout and then sets up its views.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWithBundle(intent?.extras)
        setContentView(getLayoutId())
        initView()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initWithBundle(bundle: Bundle?)
}
