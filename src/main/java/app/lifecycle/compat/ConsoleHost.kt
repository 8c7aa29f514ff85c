package app.lifecycle.compat

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A list row binder for items of any type (the ad-slot rows of the news lists). */
abstract class ConsoleHost : ItemViewBinder<Any, RecyclerView.ViewHolder>()
