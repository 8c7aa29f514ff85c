/*
 * Builds a console screen that lists three formatted values, each computed asynchronously from the
 * current config. buildItems creates the formatters in a fixed order. Each one runs
 * BaseFormatter.computeResult, which loads the config from ConfigStore, casts its infoRef to the
 * item type and passes both to formatValue. createView inflates the layout and stores the binding
 * that getRecyclerView later reads. It also sets the checkbox from a stored flag.
 */
package app.props.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.core.ConfigBundle
import app.config.core.ConfigStore
import app.props.console.formatter.AbsConsoleFragment
import app.cache.pagekey.NewsConfig as Item
import app.core.data.prefs.store.flags.FlagReader
import app.core.data.state.current.CurrentValues
import app.props.region.Regions
import app.startup2.R
import app.strings.codec.bytes.decoder.ByteValueDecoder
import app.web.binding.ConsoleBinding
import stringcodec.text.util.StringDecoderUtil
import timesync.TimeSyncKeys

class ConsoleFragment2 : AbsConsoleFragment() {

    companion object {}

    /**
     * Ignores both the bundle and the item; its text comes only from Regions.current().
     */
    internal class StaticValueFormatter :
        SimpleFormatter(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 42)) {
        override suspend fun formatValue(bundle: ConfigBundle, value: Item) =
            Regions.current().toString()
    }

    internal class ItemValueFormatter : SimpleFormatter(ByteValueDecoder.decode(byteArrayOf(), 47)) {
        /**
         * Concatenating with an empty string turns whatever text() returns into a String.
         */
        override suspend fun formatValue(bundle: ConfigBundle, value: Item) = value.text() + ""
    }

    /**
     * Reads from CurrentValues instead of the item, and shows a null value as the literal text
     * null.
     */
    internal class CurrentValueFormatter :
        SimpleFormatter(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 156)) {

        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        override suspend fun formatValue(
            bundle: ConfigBundle,
            value: Item
        ) = CurrentValues.current().value()?.toString() ?: "null"
    }

    internal abstract class BaseFormatter<F>(desc: CharSequence) : NameInputTask(desc) {

        // Falls back to a fixed text when no config or no item is available.
        override suspend fun computeResult(): CharSequence {
            // Returns a fixed text early when ConfigStore has no config, so formatValue is only
            // reached with a non-null bundle.
            val config = ConfigStore.getConfig() ?: return ByteValueDecoder.decode(
                byteArrayOf(),
                7
            )
            // The cast to F is unchecked, so only a null infoRef is caught here, returning another
            // fixed text.
            val value = config.infoRef as F ?: return StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 74)
            return formatValue(config, value)
        }

        abstract suspend fun formatValue(bundle: ConfigBundle, config: F): CharSequence
    }

    /**
     * Rows appear in the order they are added; the list grows past its initial capacity as needed.
     */
    override suspend fun buildItems(): ArrayList<ValueFormatter> {
        val list = ArrayList<ValueFormatter>(2)
        addItem(list, StaticValueFormatter())
        addItem(list, ItemValueFormatter())
        addItem(list, CurrentValueFormatter())
        return list
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * Assigned in createView; reading it earlier, as getRecyclerView would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding

    override fun createView(inflater: LayoutInflater, group: ViewGroup): ViewDataBinding {
        // The layout is inflated without attaching it to group, and the binding is stored before
        // the checkbox is configured.
        return DataBindingUtil.inflate<ConsoleBinding>(inflater, R.layout.nqdt_layout_console, group, false).also { binding = it }.apply {
            // The stored state is applied before the listener is attached, so restoring it does
            // not trigger ToggleListener.
            checkBox.isChecked = FlagReader.read(TimeSyncKeys.SUFFIX, false)
            checkBox.setOnCheckedChangeListener(ToggleListener.INSTANCE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fixes F to the item type so the three formatters above share the same cast in computeResult.
     */
    internal abstract class SimpleFormatter(desc: CharSequence) : BaseFormatter<Item>(desc)
}
