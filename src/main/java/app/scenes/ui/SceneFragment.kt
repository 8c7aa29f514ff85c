/*
 * Hosts a popup scene page whose content comes from a view model shared at activity scope. On
 * first visibility it reports false to the result callback when the navigator is not an
 * ApkUselessPopupScenes. Otherwise it fills the title, subtitle, button text and a grid of at most
 * four apps, and shows a tip over the button. ButtonClickListener handles the button click and
 * reports true. The tip view is released when the view is destroyed.
 */
package app.scenes.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.scenes.databinding.NfFragmentScenesPreApkBinding
import app.popup.ui.PopupScenesViewModel
import app.scenes.adapter.PreApkAdapter as PreApkItemBinder
import app.data.dao.AppInfo
import com.tz.scenes.impl.ui.popup.manager.model.ApkUselessPopupScenes
import app.install.util.SceneAnimator as TipHelper
import com.base.lib.ui.view.fragment.BaseFragment
import app.cache.model.ResultCallback2
import com.drakeet.multitype.MultiTypeAdapter
import androidx.fragment.app.Fragment
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

/**
 * Popup scene page that shows the scene texts, up to four items in a grid and an action button.
 */
class SceneFragment : BaseFragment<NfFragmentScenesPreApkBinding, PopupScenesViewModel>() {
    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance.
     */
    val sceneViewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(PopupScenesViewModel::class.java)
    }
    val adapter by lazy {
        MultiTypeAdapter().apply {
            @Suppress("UNCHECKED_CAST")
            register(AppInfo::class.java as Class<Any>, PreApkItemBinder())
        }
    }
    val tipHelper by lazy {
        TipHelper(
            o0oo00oO.oO0oooOo(byteArrayOf(), 165),
            o0oo00oO.oO0oooOo(byteArrayOf(), 101),
            true,
            this
        )
    }
    /**
     * Set by the caller. Each path that reports a result clears it, so it fires at most once per
     * assignment.
     */
    var resultCallback: ResultCallback2<Fragment, Boolean>? =
        null
    /**
     * Holds the view returned by tipHelper.animate, set either here or in LayoutChangeListener, so
     * onDestroyView can release it.
     */
    var tipView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesPreApkBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tipHelper.release(tipView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val state = sceneViewModel.navigator
        if (state !is ApkUselessPopupScenes) {
            resultCallback?.onResult(this, false)
            resultCallback = null
        } else {
            binding.tvTitle.setText(sceneViewModel.navigator.scene.title)
            binding.tvSubtitle.setText(sceneViewModel.navigator.scene.subtitle)
            binding.btnAction.setText(sceneViewModel.navigator.scene.buttonText)
            val button: View = binding.btnAction
            // Show the tip now if the button is already laid out, otherwise after its next layout
            if (button.isLaidOut && !button.isLayoutRequested) {
                if (isVisible) {
                    tipView = tipHelper.animate(binding.clContent, binding.btnAction, offsetY = 130.0f)
                }
            } else {
                button.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
            state.getTasks()?.let { tasks ->
                if (binding.rvApps.getAdapter() == null) {
                    binding.rvApps.setAdapter(adapter)
                }
                val data: List<AppInfo>
                // Caps the grid at four items, so six tasks show only the first four. subList
                // returns a view over tasks, not a copy.
                if (tasks.size >= 4) {
                    data = tasks.subList(0, 4)
                } else {
                    data = tasks
                }
                adapter.items = data
                adapter.notifyDataSetChanged()
            }
        }
        // Both of these run on both branches. Four spans put up to four items in one row.
        binding.rvApps.setLayoutManager(GridLayoutManager(requireContext(), 4))
        binding.btnAction.setOnClickListener(ButtonClickListener(this))
    }

    companion object {
        init {
            // Runs the string decoder once when the class is initialised
            o0oo00oO.oO0oooOo(byteArrayOf(), 239)
        }
    }
}
