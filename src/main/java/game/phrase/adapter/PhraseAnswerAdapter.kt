/*
 * Shows a nullable list of Option answers as rows of an icon and a label, and reports taps to an
 * optional OnPhraseClickListener. Binding writes each row's position into the Option's priority
 * field and picks the sel or nor answer drawable from its enabled flag. AnswerViewHolder is an
 * inner class, so it reads the adapter's current listener and list at the moment a click is
 * handled.
 */
package game.phrase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.entry.Option
import app.lifecycle.view.ClickConsumer
import com.jakewharton.rxbinding4.view.clicks
import game.phrase.R
import java.util.concurrent.TimeUnit
import o000O0oO.o0oo00oO.o0oo00oO.oOO0O0OO.o0oo00oO

class PhraseAnswerAdapter(var phrases: MutableList<Option>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //项点击监听
    var listener: OnPhraseClickListener ?= null

    interface OnPhraseClickListener {
        fun onPhraseClick(view:View, position:Int, phrase: Option?)
    }

    override fun getItemCount(): Int = phrases?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AnswerViewHolder
        val phrase = phrases?.get(position)
        // A null entry leaves priority untouched and sets the label text to null, which shows an
        // empty label.
        phrase?.priority = position
        holder.text.text = phrase?.label
        // Only enabled == true picks the sel drawable; both false and a null entry get nor.
        if (phrase?.enabled == true) {
            o0oo00oO.o0000OO(holder.icon, R.drawable.phrase_icon_answer_sel)
        } else {
            o0oo00oO.o0000OO(holder.icon, R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val icon: AppCompatImageView = view.findViewById(R.id.item_phrase_answer_iv)
        val text: AppCompatTextView = view.findViewById(R.id.item_phrase_answer_tv)

        init {
            // Only the first click in each 500 ms window passes through, so rapid repeated taps
            // reach ClickConsumer once.
            view.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ClickConsumer<Unit>(view, this)::accept)
        }

        override fun onClick(v: View) {
           // layoutPosition is read when the tap is handled, so the Option passed is the one now
           // shown in that row, not the one bound when the holder was created.
           listener?.onPhraseClick(v, layoutPosition, phrases?.get(layoutPosition))
        }

    }
}
