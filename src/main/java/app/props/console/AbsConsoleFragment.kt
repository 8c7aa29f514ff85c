/*
 * Shows a dialog that lists console entries in a vertical RecyclerView, where each entry has a
 * title and a subtitle that is filled in later. Subclasses supply the list view and a suspend
 * loader for the entries. An entry added through addItem gets its row index and a listener that
 * tells the adapter to redraw that row. Once the adapter is attached, each entry refreshes in its
 * own coroutine, so rows update one by one as their results arrive. A tap on a row is passed from
 * the view holder to the bound entry's onItemClick.
 */
package app.props.console

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseAdapter
import app.base.adapter.BindingViewHolder
import app.base.ui.BaseDialogFragment
import app.base.util.ScreenUtil
import app.base.util.baseAppComponent
import app.base.widget.DividerDrawable
import app.props.R
import app.props.databinding.PppItemConsoleBinding
import common.function.Consumer
import common.util.DensityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbsConsoleFragment : BaseDialogFragment() {

    // Registers the item so that its refresh updates the matching row.
    fun addItem(items: MutableList<ConsoleItem>, item: ConsoleItem) {
        // The index is the list size before the add, so entries get 0, 1, 2 and so on, matching
        // adapter rows when the same list is handed to the adapter.
        item.position = items.size
        item.listener = itemListener
        items.add(item)
    }

    /**
     * This is assigned inside the coroutine below, and itemListener reads it, so no refresh may
     * report back before that assignment.
     */
    lateinit var adapter: BaseAdapter<ConfigBase, ConsoleItem>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // loadItems suspends, so the whole setup runs in a coroutine tied to this fragment's
        // lifecycle.
        lifecycleScope.launch {
            val items = loadItems()
            adapter = Config(requireContext(), items)

            getRecyclerView().apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = this@AbsConsoleFragment.adapter
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    setDrawable(DividerDrawable(1).apply {
                        color = 0xFFE9E9E9.toInt()
                    })
                })
            }

            // Refreshes start only after the adapter is set, and each runs in its own coroutine so
            // a slow entry does not hold up the others.
            items.forEach {
                lifecycleScope.launch {
                    it.refresh()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun getRecyclerView(): RecyclerView

    /** Shows the console and reports its result code once it is dismissed. */
    fun showForResult(manager: FragmentManager, tag: String?) = coroutineScope(manager, tag)
    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    override fun spanWidth(): Int {
        // With no context, 48 is subtracted as-is instead of the value DensityUtil.dipToPx returns
        // for 48.
        return ScreenUtil.width() - (context?.let { DensityUtil.dipToPx(it, 48) } ?: 48)
    }

    override fun itemHeight(): Int {
        // For a screen height of 2001, 0.85f gives about 1700.85, which toInt truncates to 1700.
        return (0.85f * ScreenUtil.height()).toInt()
    }

    /**
     * A null item is ignored; otherwise the row index stored by addItem picks the row to redraw.
     */
    private val itemListener: Consumer<ConsoleItem> = Consumer { item ->
        item?.let { adapter.notifyItemChanged(it.position) }
    }

    abstract class ConsoleItem(
        title: CharSequence
    ) {
        val appContext: Context
            get() = baseAppComponent.context()

        internal var listener: Consumer<ConsoleItem>? = null
        /**
         * Stays -1 until the item is registered through addItem.
         */
        var position: Int = -1
        val title: CharSequence = title
        val subtitle: CharSequence
            get() = _subtitle
        /**
         * refresh writes this, and subtitle exposes it for binding.
         */
        var _subtitle: CharSequence = ""
        var key: String = ""

        open fun onItemClick(context: Context?, position: Int) {

        }

        abstract suspend fun refresh()
    }

    abstract class CountStoreBase(title: CharSequence) : ConsoleItem(title) {
        override suspend fun refresh() {
            // checkState runs on the IO dispatcher, while the assignment and the listener call
            // happen back on the caller's dispatcher.
            _subtitle = withContext(Dispatchers.IO) { checkState() }
            listener?.accept(this)
        }

        abstract suspend fun checkState(): CharSequence
    }

    class Config(
        context: Context,
        items: List<ConsoleItem?>
    ) :
        BaseAdapter<ConfigBase, ConsoleItem>(context, items) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<PppItemConsoleBinding>(
                inflater,
                R.layout.ppp_item_console,
                parent,
                false
            )
            return ConfigBase(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates ConfigBase holders.
            holder as ConfigBase
            getItem(position)?.let {
                holder.bindItem(it)
            }
        }
    }

    class ConfigBase(binding: PppItemConsoleBinding) :
        BindingViewHolder<PppItemConsoleBinding>(binding), View.OnClickListener {
        override fun bind(item: Any?, position: Int) {
            bindItem(item as ConsoleItem)
        }

        fun bindItem(item: ConsoleItem) {
            binding.item = item
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val position: Int = adapterPosition
            // A holder that has been removed, or is waiting for layout, reports NO_POSITION, so
            // the tap is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            binding.item?.onItemClick(v?.context, position)
        }
    }
}
