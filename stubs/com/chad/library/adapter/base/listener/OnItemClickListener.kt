// Stand-in for BaseRecyclerViewAdapterHelper 3.x's item click callback (com.chad.library), which no registry serves.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
