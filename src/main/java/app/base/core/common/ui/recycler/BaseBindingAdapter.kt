package app.base.core.common.ui.recycler

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [list] whose rows are bound views; subclasses make and bind the holders. */
abstract class BaseBindingAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, private val list: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = list.getOrNull(position)

    override fun getItemCount(): Int = list.size
}
