package app.props.console.segment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The console base that WbVerConsoleFragment is written against: the page gives its view ([createView]) and its
 * rows ([buildConsoleItems]); each [Item] is shown as a row of app.props.console.AbsConsoleFragment, titled by its
 * text, with its value computed off the main thread.
 */
abstract class AbsConsoleFragment : app.props.console.AbsConsoleFragment() {

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun buildConsoleItems(): ArrayList<Item>

    override fun createContentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createView(inflater, container)

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val items = ArrayList<ConsoleItem>()
        buildConsoleItems().forEach { addItem(items, Row(it)) }
        return items
    }

    /** A row's text and the value it computes. */
    abstract class Item(val text: CharSequence) {
        abstract suspend fun value(): CharSequence
    }

    /** A row whose value is the next segment taken from [input]; [done] when none is left. */
    abstract class SegmentIterator(sequence: CharSequence) : Item(sequence) {
        var input: CharSequence = sequence

        val done: CharSequence = ""

        abstract suspend fun nextSegment(): CharSequence

        override suspend fun value(): CharSequence = nextSegment()
    }

    private class Row(private val item: Item) : CountStoreBase(item.text) {
        override suspend fun checkState(): CharSequence = item.value()
    }
}
