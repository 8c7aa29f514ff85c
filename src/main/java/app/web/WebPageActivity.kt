/*
 * Hosts a web page screen made of two fragments, each resolved by ARouter from a decoded path and
 * added to its own container. onCreate reads route options from the shared key-value store under a
 * decoded key, finishes if they are missing, and stores them again under a second decoded key
 * before building the fragments. A lazily created view model holds the file chooser request code
 * and pending callback, which onActivityResult answers and then clears.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.base.AppComponent
import androidx.fragment.app.Fragment as WebFragment
import app.download.Router
import app.download.WebViewController
import com.base.core.lib.common.store.KeyValueStore as ServiceRegistry
import app.route.R.layout as Item
import app.route.R
import app.util.ByteDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pipe/page/web")
internal class WebPageActivity : AppComponent() {

    private val toolbarContainerId = R.id.toolbarContainer
    private val webContainerId = R.id.webContainer

    init {
        ByteDecoder.decode(byteArrayOf(), 65)
    }

    /**
     * Owned by this activity, so ViewModelProvider returns the same instance after recreation and
     * the pending callback survives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    /**
     * Each call runs its own transaction; commit() schedules it, so the fragment attaches after
     * this method returns.
     */
    private fun addFragment(fragment: WebFragment, @IdRes containerViewId: Int) {
        supportFragmentManager.beginTransaction().apply {
            add(containerViewId, fragment, null)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

    override fun initContentView() {
        setContentView(Item.pi__activity_toolbar_web)
    }

    /**
     * RESULT_OK with the matching request code delivers a one-element URI array, or null if the
     * intent has no data. RESULT_CANCELED delivers null for any request code. Other result codes
     * leave the callback pending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val controller = viewModel
        when (resultCode) {
            Activity.RESULT_OK -> if (requestCode == controller.fileChooserRequestCode) {
                controller.filePathCallback?.onReceiveValue((if (data != null
                        && resultCode == Activity.RESULT_OK) data.data else null)?.let { arrayOf(it) })
                controller.filePathCallback = null
            }
            Activity.RESULT_CANCELED -> {
                controller.filePathCallback?.onReceiveValue(null)
                controller.filePathCallback = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared registry is created on first use
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = ServiceRegistry(null)
        }
        val optionsKey = ByteDecoder.decode(byteArrayOf(), 39)
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = ServiceRegistry(null)
        }
        val registry = ServiceRegistry.instance!!
        // A missing entry, or one of another type, ends the activity before any fragment is added.
        val options = registry[optionsKey] as? Router.RouteOptions
        if (options == null) {
            finish()
            return
        }
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = ServiceRegistry(null)
        }
        ServiceRegistry.instance!![ByteDecoder.decode(byteArrayOf(), 136)] = options
        val toolbarFragment =
                ARouter.getInstance().build(ByteDecoder.decode(byteArrayOf(), 218)).navigation() as WebFragment
        val webFragment =
                ARouter.getInstance().build(ByteDecoder.decode(byteArrayOf(), 143)).navigation() as WebFragment
        // The toolbar transaction is committed before the web one.
        addFragment(toolbarFragment, toolbarContainerId)
        addFragment(webFragment, webContainerId)
    }

}
