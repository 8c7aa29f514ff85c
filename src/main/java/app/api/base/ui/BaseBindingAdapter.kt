/*
 * MultiType item binder base whose holders carry a data binding; each bind hands the item to the
 * holder, then flushes pending bindings so the row shows new values immediately.
 */
package app.api.base.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewBinder as OOOO000

abstract class BaseBindingAdapter<T> : OOOO000<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Unchecked cast: subclasses must create BindingViewHolder instances, otherwise this
        // throws ClassCastException.
        holder as BindingViewHolder<T, *>
        holder.bindData(item)
        holder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindData(data: T)

        /**
         * bind returns null for a view whose layout isn't a data-binding layout, and !! then
         * throws.
         */
        val binding: DB = DataBindingUtil.bind(view)!!
    }
}
