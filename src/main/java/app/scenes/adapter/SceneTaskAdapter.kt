/*
 * Renders each NamedAction as a row showing its name plus either a state icon or a progress bar,
 * picked from its priority. onCreateViewHolder inflates the row and caches its three views in a
 * TaskViewHolder, and onBindViewHolder casts the holder and item back before writing the name and
 * visibilities.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lifecycle.compat.ConsoleHost
import app.ads.nativead.AppLayouts
import app.ads.nativead.IdRes
import app.data.dao.NamedAction

class SceneTaskAdapter : ConsoleHost() {

    inner class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(IdRes.task_name_tv)
        val stateView: ImageView = itemView.findViewById(IdRes.task_state_iv)
        val progressBar: ProgressBar = itemView.findViewById(IdRes.task_state_pb)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The false flag leaves attaching the row to the RecyclerView, while the parent still
        // supplies layout params.
        val itemView = inflater.inflate(AppLayouts.nf_item_scenes_task, parent, false)
        return TaskViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // These casts throw ClassCastException if the item is not a NamedAction or the holder was
        // built elsewhere.
        holder as TaskViewHolder
        data as NamedAction

        holder.nameView.text = data.name
        // State 3 shows the state icon, every other state the progress bar
        when (data.priority) {
            // Every branch sets both views because a recycled row keeps its last visibility, so a
            // priority 3 item bound after a priority 2 one must hide the bar again.
            3 -> {
                holder.stateView.visibility = View.VISIBLE
                holder.progressBar.visibility = View.GONE
            }
            2 -> {
                holder.stateView.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
            else -> {
                holder.stateView.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
        }
    }

}
