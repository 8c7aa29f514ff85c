package app.common.widget.recycler.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Base of the single-layout list adapters: one [layoutResId] for every item of [data]. */
abstract class QuickAdapterBase(@LayoutRes layoutResId: Int, data: List<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data?.toMutableList())
