package app.props.core.main.console

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The console base that ConsoleFragment is written against: the page gives its view ([onCreateBinding]), its list
 * ([recyclerView]) and its rows ([createItems]); each [ConsoleItem] loads its value off the main thread when the
 * list is shown (app.props.console.AbsConsoleFragment shows the list and refreshes the rows).
 */
abstract class AbsConsoleFragment : app.props.console.AbsConsoleFragment() {

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun recyclerView(): RecyclerView

    abstract suspend fun createItems(): ArrayList<ConsoleEntry>

    override fun createContentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateBinding(inflater, container)

    override fun getRecyclerView(): RecyclerView = recyclerView()

    override suspend fun loadItems(): ArrayList<app.props.console.AbsConsoleFragment.ConsoleItem> = ArrayList(createItems())

    fun ArrayList<ConsoleEntry>.addItem(item: ConsoleEntry) {
        @Suppress("UNCHECKED_CAST")
        addItem(this as MutableList<app.props.console.AbsConsoleFragment.ConsoleItem>, item)
    }

    /** A row of the console. */
    abstract class ConsoleEntry(title: CharSequence) : CountStoreBase(title)

    /** A row named by its title whose value is [loadValue]; a tap on it calls [onClick]. */
    abstract class ConsoleItem(title: CharSequence) : ConsoleEntry(title) {
        fun context(): Context = appContext

        override suspend fun checkState(): CharSequence = loadValue()

        abstract suspend fun loadValue(): CharSequence

        open fun onClick(activity: Context?, type: Int) {}

        override fun onItemClick(context: Context?, position: Int) = onClick(context, position)
    }
}
