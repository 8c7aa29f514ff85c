/*
 * Shows each item on one line through a BaseQuickAdapter set up in init. setList hands a new list
 * to the adapter, which replaces the lines on screen.
 */
package com.tool.calendar.view

import android.content.Context
import android.mzctswc.yxectsapple.R
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The list of knowledge tips in the calendar page, one line each (item_knowledge_tip). */
class KnowledgeTipsRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val tipsAdapter = object : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_knowledge_tip) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            // Calling toString lets the list take any item, and each line shows whatever that
            // item's toString returns.
            holder.setText(R.id.tv_knowledge_tip, item.toString())
        }
    }

    /**
     * This runs after tipsAdapter exists, since Kotlin initialises members in declaration order.
     * Moved above the property, it would install a null adapter.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = tipsAdapter
    }

    fun setList(list: List<Any>) {
        tipsAdapter.setList(list)
    }
}
