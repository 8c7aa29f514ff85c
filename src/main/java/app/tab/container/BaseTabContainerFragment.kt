/*
 * Builds a tab page from a shared container layout and, the first time the page becomes visible,
 * fetches content for its tab key and hands it to a TabContentConsumer. Subclasses supply the key
 * through getTabKey and can show the header through shouldShowHeader. One key is answered at once
 * by HandlerImpl. Every other key is loaded by the activity-scoped TabContainerViewModel inside
 * lifecycleScope, so that load is cancelled when the fragment's lifecycle ends.
 */
package app.tab.container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import android.mzctswc.yxectsapple.R
import app.binding2.TabContainerBinding
import app.cache.model.Tagged
import app.cleaner.LogHelper
import app.request.handler.HandlerImpl
import app.util.ByteDecoder
import app.util.StringDecoder
import kotlinx.coroutines.launch

abstract class BaseTabContainerFragment : BaseFragment() {

    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached. Scoping it
     * to the activity lets every tab in that activity share one instance.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    /**
     * Chooses the content to load, is appended to the log message, and is compared with the key
     * that HandlerImpl serves.
     */
    abstract fun getTabKey(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<TabContainerBinding>(
            inflater,
            R.layout.open_fragment_tab_container,
            container,
            false
        )
        // Visibility is decided once, at inflation. GONE also removes the header's layout space.
        if (shouldShowHeader()) {
            binding.headerView.visibility = View.VISIBLE
        } else {
            binding.headerView.visibility = View.GONE
        }
        return binding
    }

    open fun shouldShowHeader(): Boolean = false

    override fun onFirstVisible() {
        super.onFirstVisible()
        LogHelper.logError(ByteDecoder.decode(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 228) + getTabKey())
        // The content view is shown before any data arrives, and the consumer hides it again if a
        // popup entry comes back.
        showTabContent()
        val viewModel = viewModelDelegate.value
        val activity = requireActivity()
        val key = getTabKey()
        val consumer = TabContentConsumer(this)
        // This key is served directly by the handler; every other key is loaded by the view model
        if (key == StringDecoder.decode(byteArrayOf(), 96)) {
            val freshPopup = HandlerImpl.getInstance().open(0, ByteDecoder.decode(byteArrayOf(), 137))
            // A non-null popup is wrapped with tag 0 as the value, which the consumer displays. A
            // null popup builds a tag 1 Tagged without the popup argument, which sends the
            // consumer to its title branch.
            val data = if (freshPopup != null) {
                Tagged(0, ByteDecoder.decode(byteArrayOf(), 28), freshPopup)
            } else {
                Tagged(1, StringDecoder.decode(byteArrayOf(), 198))
            }
            consumer.accept(data)
        } else {
            // lifecycleScope runs on the main thread, so accept can touch views directly.
            lifecycleScope.launch {
                val data = viewModel.loadDataSync(activity, key)
                consumer.accept(data)
            }
        }
    }

    fun showTabContent() {
        (binding() as TabContainerBinding).contentView.visibility = View.VISIBLE
    }
}
