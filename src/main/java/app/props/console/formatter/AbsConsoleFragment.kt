package app.props.console.formatter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

/**
 * The console base that ConsoleFragment2 is written against: the page gives its view ([createView]) and its rows
 * ([buildItems]); each row ([NameInputTask]) computes its value off the main thread when the list is shown
 * (app.props.console.AbsConsoleFragment shows the list and refreshes the rows).
 */
abstract class AbsConsoleFragment : app.props.console.AbsConsoleFragment() {

    abstract fun createView(inflater: LayoutInflater, group: ViewGroup): ViewDataBinding

    abstract suspend fun buildItems(): ArrayList<ValueFormatter>

    // A dialog gets no container: a frame gives the layout its parameters, it is not attached.
    override fun createContentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createView(inflater, container ?: FrameLayout(inflater.context))

    override suspend fun loadItems(): ArrayList<ConsoleItem> = ArrayList(buildItems())

    fun addItem(items: MutableList<ValueFormatter>, item: ValueFormatter) {
        @Suppress("UNCHECKED_CAST")
        addItem(items as MutableList<ConsoleItem>, item)
    }

    /** A row of the console. */
    abstract class ValueFormatter(title: CharSequence) : CountStoreBase(title)

    /** A row named by its title whose value is [computeResult]. */
    abstract class NameInputTask(title: CharSequence) : ValueFormatter(title) {
        override suspend fun checkState(): CharSequence = computeResult()

        abstract suspend fun computeResult(): CharSequence
    }
}
