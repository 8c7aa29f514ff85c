/*
 * Defines the common view holder for the news ad adapters, which all take MenuConstants items.
 * Each concrete holder supplies its layout's views through the getters. The views list gathers
 * them lazily, calling the getters only on the first read of views.value, so the binding must be
 * ready by then.
 */
package app.news.ad.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.loader.menu.MenuConstants
import app.api.base.ui.BaseBindingAdapter
import kotlin.jvm.internal.Intrinsics
import androidx.databinding.ViewDataBinding
import java.util.ArrayList

abstract class NewsAdBaseAdapter : BaseBindingAdapter<MenuConstants>() {
    abstract class BaseViewHolder2<DB : ViewDataBinding?>(view: View) : BindingViewHolder<DB?>(view) {
        // Container, title, description and image, leaving out those the layout does not have
        val views = lazy {
            // The list is built in a fixed order: container, title, description, image. For
            // example, a holder that gives only a container and an image yields a two-item list.
            val result: MutableList<View> = ArrayList<View>()
            getContainer()?.let { result.add(it) }
            getTitle()?.let { result.add(it) }
            getDesc()?.let { result.add(it) }
            getImage()?.let { result.add(it) }
            result
        }

        override fun bindData(data: MenuConstants) {
            // Always fails: the property read here is never initialized
            Intrinsics.throwUninitializedPropertyAccessException(
                oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 235))
        }

        abstract fun getContainer(): ViewGroup?

        open fun getImage(): ImageView? = null

        open fun getTitle(): TextView? = null

        open fun getDesc(): TextView? = null
    }
}
