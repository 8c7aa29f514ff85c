/*
 * Redraws one row of the fragment's adapter for each observed position that is in range.
 */
package app.scenes.task

import androidx.lifecycle.Observer

class ItemChangedObserver(val fragment: ScenesTaskFragment) : Observer<Int?> {
    override fun onChanged(position: Int?) {
        // Null becomes -1, so it always fails the range check below.
        val idx = position ?: -1
        val size = fragment.adapter.items.size
        if (idx >= 0 && size > idx) fragment.adapter.notifyItemChanged(idx)
    }
}
