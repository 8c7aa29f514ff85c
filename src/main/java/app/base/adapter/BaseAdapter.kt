package app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a fixed list of items; [VH] is the holder the subclass makes in onCreateViewHolder. */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    private val items: List<T?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
