/*
 * Inflates one row per item and fills it from an AppInfo. onCreateViewHolder caches the icon and
 * text views in an ApkViewHolder, and onBindViewHolder writes the item's icon and activityName
 * into them.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lifecycle.compat.ConsoleHost
import app.ads.nativead.AppLayouts
import app.ads.nativead.IdRes
import app.data.dao.AppInfo

class PreApkAdapter : ConsoleHost() {
    inner class ApkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(IdRes.apk_icon_iv)
        val sizeView: TextView = itemView.findViewById(IdRes.apk_size_tv)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false lets the parent supply layout params while the RecyclerView attaches the
        // row itself.
        val itemView = inflater.inflate(AppLayouts.nf_item_scenes_pre_apk, parent, false)
        return ApkViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw ClassCastException unless the holder came from onCreateViewHolder here
        // and the item is an AppInfo.
        holder as ApkViewHolder
        data as AppInfo

        holder.iconView.setImageDrawable(data.icon)
        holder.sizeView.text = data.activityName
    }

}
