/*
 * Binds a nullable list of Cell entries to phrase rows, each an icon plus a text view inflated
 * from game_phrase_item_phrase. onCreateViewHolder builds a PhraseViewHolder that looks up both
 * views once. onBindViewHolder then sets their visibility and text from the Cell at that position,
 * and passes the icon with a drawable id to o0oo00oO.o0000OO. Binding also writes the row position
 * into the Cell's span field, so entries in the shared list carry the index they were last bound
 * at.
 */
package game.phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.entry.Cell
import game.phrase.R
import o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO

class PhraseAdapter(var phrases: MutableList<Cell>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return phrases?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a PhraseViewHolder.
        holder as PhraseViewHolder
        val phrase = phrases?.get(position)
        // A null entry shows only the icon and hides the text.
        if (phrase == null) {
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
        } else {
            //本身的标记
            phrase.span = position
            // A null or empty text hides both the icon and the text, leaving the row blank.
            if (TextUtils.isEmpty(phrase.text)) {
                holder.icon.visibility = View.GONE
                holder.text.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                //选中状态: 有链接则显示链接, 否则隐藏文字
                if (phrase.bold) {
                    o0oo00oO.o0000OO(holder.icon, R.drawable.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(phrase.link)) {
                        holder.text.visibility = View.VISIBLE
                        holder.text.text = phrase.link
                    } else {
                        holder.text.visibility = View.GONE
                    }
                } else {
                    // An unselected entry shows its own text and uses the normal icon drawable.
                    holder.text.visibility = View.VISIBLE
                    holder.text.text = phrase.text
                    o0oo00oO.o0000OO(holder.icon, R.drawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(view)
    }

    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.item_phrase_iv)
        val text: AppCompatTextView = view.findViewById(R.id.item_phrase_tv)
    }

}
