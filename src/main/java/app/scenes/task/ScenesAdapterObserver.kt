/*
 * Pushes each new item list into the fragment's adapter and redraws the whole list. The adapter is
 * attached to the recycler view on the first delivery.
 */
package app.scenes.task

import androidx.lifecycle.Observer
import com.app.client.databinding.ScenesTaskBinding

class ScenesAdapterObserver(val fragment: ScenesTaskFragment) : Observer<List<Any>> {
    override fun onChanged(data: List<Any>) {
        if ((fragment.binding as ScenesTaskBinding).recyclerView.adapter == null) (fragment.binding as ScenesTaskBinding).recyclerView.adapter = fragment.adapter
        fragment.adapter.items = data
        fragment.adapter.notifyDataSetChanged()
    }
}
