/*
 * Toolbar fragment reached by route. Once its activity exists, it reads WebPage.Args from the
 * shared key-value store, shows the URL as the toolbar title, and finishes the hosting activity on
 * navigation click.
 */
package app.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route

import com.base.core.lib.common.store.KeyValueStore as ParamStore
import app.cache.xlog.BaseFragment
import com.data.kv.core.ext.access.KvReader.readObject as readParam
import app.databinding.LayoutWebToolbarBinding

/**
 * WEB工具栏
 */
@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : BaseFragment<LayoutWebToolbarBinding>() {
    var url: String = ""
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup?): LayoutWebToolbarBinding {
        return LayoutWebToolbarBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Creates the shared store on first use so that the read below has an instance.
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        val store = ParamStore.instance!!
        // Yields null when nothing is stored under this key or the stored object is absent.
        val args = readParam(store, o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 91)) as WebPage.Args?

        //参数为空时直接返回
        if (args == null) {
            // Returning early leaves url empty and the toolbar with no title and no navigation
            // handler.
            return
        }
        url = args.url
        val toolbar: Toolbar = getBinding().toolbar
        toolbar.title = url
        // activity?. skips finishing when the fragment is no longer attached.
        getBinding().toolbar.setNavigationOnClickListener(View.OnClickListener { activity?.finish() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
