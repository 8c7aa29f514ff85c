/*
 * Base activity that fixes the setup order in onCreate: binding first, then views, observers and
 * data, so later hooks can rely on the binding already existing.
 */
package app.api.base

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before any hook so the activity is fully created first.
        super.onCreate(savedInstanceState)
        /**初始化binding*/
        initBinding()
        /**初始化view*/
        initView(savedInstanceState)
        /**监听状态变化*/
        initObserver()
        /**初始化数据*/
        initData()
    }

    /**初始化binding*/
    abstract fun initBinding()

    /**初始化view*/
    abstract fun initView(savedInstanceState: Bundle?)

    /**监听状态变化*/
    abstract fun initObserver()

    /**初始化数据*/
    abstract fun initData()

}
