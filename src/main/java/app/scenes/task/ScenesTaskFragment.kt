/*
 * Shows a scene task screen. On first visibility it logs an event, sets the title and starts a
 * coroutine on the activity-scoped view model, handing it a ResultConsumer bound to this fragment.
 * It then wires three LiveData streams to observers that rewrite the title, replace the list and
 * redraw single rows. Those observers reach binding and adapter through this fragment, so they
 * rely on the view being inflated before onFirstVisible subscribes them.
 */
package app.scenes.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.client.R
import com.app.client.databinding.ScenesTaskBinding
import app.startup2.EventBroadcaster as InstallLogger
import app.data.dao.NamedAction
import app.popup.ui.PopupScenesViewModel
import com.app.client.ui.page.feature.scenes.ScenesTaskCoroutine
import app.scenes.adapter.SceneTaskAdapter as NamedActionAdapter
import com.common.core.callback.ResultCallback
import com.drakeet.multitype.MultiTypeAdapter
import com.encrypt.runtime.text.codec.StringDecoder
import com.framework.lib.base.view.fragment.BaseFragment
import kotlinx.coroutines.launch
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class ScenesTaskFragment : BaseFragment() {
    companion object {
        init {
            o0oo00oO.oO0oooOo(byteArrayOf(), 209)
        }
    }

    /**
     * Requested from the activity's ViewModelProvider, so the instance outlives this fragment. It
     * is shared with any other caller that asks the same activity.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * Only NamedAction items have a registered binder here.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            @Suppress("UNCHECKED_CAST")
            register(NamedAction::class.java as Class<Any>, NamedActionAdapter())
        }
    }

    /**
     * ResultConsumer invokes this and then nulls it, so each assignment fires at most once.
     */
    var pendingCallback: ResultCallback<Fragment, Boolean>? = null

    /**
     * Passing false leaves attaching the inflated view to the container to the fragment framework.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<ScenesTaskBinding>(inflater, R.layout.nf_fragment_scenes_task, group, false)

    override fun onFirstVisible() {
        super.onFirstVisible()
        InstallLogger.dispatchWithParams(
            viewModel.config.sceneName,
            mapOf(Pair(o0oo00oO.oO0oooOo(byteArrayOf(), 205), StringDecoder.decode(byteArrayOf(), 135)))
        )
        val titleView = (binding as ScenesTaskBinding).titleView
        val builder = StringBuilder()
        // XOR-chained bytes of the title's leading part, decoded in place
        val titleBytes = byteArrayOf()
        // Clamped to size - 1 so a short array stays in bounds. For an empty array the start index
        // is -1, the loop is skipped, and the guard below skips index 0 as well.
        var index = minOf(23, titleBytes.size - 1)
        while (index >= 1) {
            titleBytes[index] = (titleBytes[index].toInt() xor titleBytes[index - 1].toInt()).toByte()
            index--
        }
        if (titleBytes.isNotEmpty()) titleBytes[0] = (176 xor titleBytes[0].toInt()).toByte()
        titleView.text = builder.append(String(titleBytes, Charsets.UTF_8))
            .append(StringDecoder.decode(byteArrayOf(), 149)).toString()
        // The coroutine runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than to this fragment's view.
        viewModel.viewModelScope.launch(block = ScenesTaskCoroutine(viewModel, ResultConsumer(this), null))
        (binding as ScenesTaskBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // viewLifecycleOwner stops updates once the view is destroyed, so observers do not write
        // into a released binding.
        viewModel.adLoadedLiveData.observe(viewLifecycleOwner, LoadingTextObserver(this))
        viewModel.itemsLiveData.observe(viewLifecycleOwner, ScenesAdapterObserver(this))
        viewModel.countLiveData.observe(viewLifecycleOwner, ItemChangedObserver(this))
    }
}
