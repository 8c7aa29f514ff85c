// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseDataBindingHolder (com.chad.library), which no registry
// serves: a holder whose row is a data-binding layout, with the row's binding.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val dataBinding: BD? = DataBindingUtil.bind(view)
}
