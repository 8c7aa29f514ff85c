/*
 * Builds the list of items for a console screen, using a data-bound list layout whose header text
 * is set once the activity is created. buildConsoleItems lists an asset folder off the main thread
 * and turns each entry name into a DashSplitter. If an asset XML reader yields entries, it first
 * puts two ClickableItem rows ahead of those. createView must run before getRecyclerView or
 * onActivityCreated, since both read the lateinit binding it stores.
 */
package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.xml.XmlConfigReader
import app.props.console.segment.AbsConsoleFragment
import com.example.proxy.appproxy.R
import com.example.proxy.appproxy.databinding.ConsoleListBinding
import com.support.strings.codec.impl.ByteDecoder
import kotlinx.coroutines.withContext
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO
import kotlinx.coroutines.Dispatchers

class WbVerConsoleFragment : AbsConsoleFragment() {

    lateinit var binding: ConsoleListBinding

    /**
     * Each call returns the text after the first dash and keeps the text before it as the new
     * input. For "a-b-c" the first call returns "b-c" and leaves "a", and the next call finds no
     * dash and returns done.
     */
    class DashSplitter(sequence: CharSequence) : SegmentIterator(sequence) {
        override suspend fun nextSegment(): CharSequence {
            val dash = input.indexOf('-').also {
                if (it == -1) {
                    return done
                }
            }
            val head = input.subSequence(0, dash)
            val tail = input.subSequence(dash + 1, input.length)
            input = head
            return tail
        }
    }

    class ClickableItem(sequence: CharSequence, private val resolver: XmlConfigReader.AssetXmlReader, private val key: String) :
        SegmentIterator(sequence) {

        /**
         * Every call asks the resolver for the same key, so it returns whatever getValue gives for
         * that key each time.
         */
        override suspend fun nextSegment(): CharSequence {
            return resolver.getValue(key)
        }
    }

    override suspend fun buildConsoleItems(): ArrayList<Item> {
        val activity = requireActivity()
        val projectNames =
            withContext(Dispatchers.IO) {
                // the asset folder name is stored XOR-chained and decoded here
                val bytes = byteArrayOf()
                // Runs from the end so that bytes[i - 1] is still in its stored form when byte i
                // uses it.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (42 xor bytes[0].toInt()).toByte()
                activity.assets.list(String(bytes, Charsets.UTF_8))
            } ?: emptyArray()
        // The capacity leaves room for the two optional ClickableItem rows plus one row per asset
        // name.
        val result = ArrayList<Item>(2 + projectNames.size)
        val resolver = XmlConfigReader.AssetXmlReader(
            o0oo00oO.oO0oooOo(byteArrayOf(), 74), o0oo00oO.oO0oooOo(byteArrayOf(), 210)
        )
        val values = withContext(Dispatchers.IO) {
            resolver.getEntries()
        }
        // The two ClickableItem rows are added only when the reader returned at least one entry.
        if (!values.isNullOrEmpty()) {
            result += ClickableItem(ByteDecoder.decode(byteArrayOf(), 176), resolver, o0oo00oO.oO0oooOo(byteArrayOf(), 79))
            result += ClickableItem(ByteDecoder.decode(byteArrayOf(), 104), resolver, o0oo00oO.oO0oooOo(byteArrayOf(), 121))
        }
        for (name in projectNames) {
            result += DashSplitter(name)
        }
        return result
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ConsoleListBinding>(inflater, R.layout.ppp_layout_console_list, container, false)
        // Kept for getRecyclerView and onActivityCreated, which would throw if they read the
        // lateinit binding before this assignment.
        this.binding = binding
        return binding
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setHeaderText(o0oo00oO.oO0oooOo(byteArrayOf(), 134))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
