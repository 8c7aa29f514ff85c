package app.api.base.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import o0o00000.oO0OO00.O00O0oO_2
import o0o00000.oO0OO00.o00Ooo00
import app.lifecycle.compat.OOOO000

abstract class BaseBindingAdapter<T> : OOOO000<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        holder as BindingViewHolder<T, *>
        holder.bindData(item)
        holder.binding.o0OOO0()
    }

    abstract class BindingViewHolder<T, DB : O00O0oO_2>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindData(data: T)

        val binding: DB = o00Ooo00.o0oo00oO(view)!!
    }
}
