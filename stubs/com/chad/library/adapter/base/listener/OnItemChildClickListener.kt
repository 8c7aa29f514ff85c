// Stand-in for BaseRecyclerViewAdapterHelper 3.x's child-view click callback (com.chad.library), which no registry
// serves. Called for clicks on the views whose ids the adapter registered with addChildClickViewIds.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

interface OnItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
