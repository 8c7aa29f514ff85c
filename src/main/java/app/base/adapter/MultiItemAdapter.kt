package app.base.adapter

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oOO0O0o0.O00O0oO.o0oo00oO.oOOo00O0.o0oo00oO.OOOO000.o0oo00oO as MultiItemEntity

/**
 * An adapter over rows of several kinds: each row names its type (MultiItemEntity) and each type
 * its layout (addItemType).
 */
abstract class MultiItemAdapter(data: MutableList<Any>? = null) : BaseQuickAdapter<Any, BaseViewHolder>(0, data) {

    private val layouts = SparseIntArray()

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int = (data[position] as MultiItemEntity).o0oo00oO()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layouts.get(viewType))
}
