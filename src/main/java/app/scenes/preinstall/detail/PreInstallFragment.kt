/*
 * Fragment for the pre-install popup scene. On first visibility it reads the activity-scoped scene
 * model, fills in the title, content, button and app details, and shows an overlay on the action
 * button, either right away or after layout through DetailLayoutChangeListener. The overlay is
 * kept in overlayView and hidden in onDestroyView. pendingCallback gets false for any other
 * navigator type, or true when the button is tapped.
 */
package app.scenes.preinstall.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.R
import app.base.BaseFragment
import app.databinding.PreInstallBinding
import app.install.util.SceneAnimator
import app.popup.ui.PopupScenesViewModel
import app.cache.model.ResultCallback2
import com.tz.scenes.impl.ui.popup.manager.model.AppInstallPopupScenes
import core.text.StringDecoder

class PreInstallFragment : BaseFragment() {
    /**
     * Created on first access and shared with DetailLayoutChangeListener; onDestroyView reads
     * value, so the animator is created there if it never was before.
     */
    val presenterLazy = lazy {
        SceneAnimator(StringDecoder.decode(byteArrayOf(), 131), StringDecoder.decode(byteArrayOf(), 200), true, this)
    }

    var overlayView: View? = null
    var pendingCallback: ResultCallback2<Fragment, Boolean>? = null

    /**
     * Scoped to the activity, so other fragments of the same activity share this
     * PopupScenesViewModel instance.
     */
    val sceneModel by lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: PreInstallBinding = DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre_app_install, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenterLazy.value.hideOverlay(overlayView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val navigator = sceneModel.navigator
        // Any other navigator ends the scene at once with false, and the texts, icon and overlay
        // are skipped, but the click listener below is still set.
        if (navigator !is AppInstallPopupScenes) {
            pendingCallback?.onResult(this, false)
            pendingCallback = null
        } else {
            (getBinding() as PreInstallBinding).apply {
                tvTitle.text = sceneModel.navigator.texts().title
                tvContent.text = sceneModel.navigator.texts().content
                btnAction.text = sceneModel.navigator.texts().buttonText
            }

            // get() can return null, and then the icon and app name are not set here.
            val appInfo = navigator.appInfoRef.get()
            if (appInfo != null) {
                (getBinding() as PreInstallBinding).apply {
                    ivAppIcon.setImageDrawable(appInfo.icon)
                    tvAppName.text = appInfo.activityName
                }
            }

            val targetView: View = (getBinding() as PreInstallBinding).btnAction
            // Shows the overlay now only when the button already has a current layout; otherwise
            // the listener makes the same call after the next layout pass.
            if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
                if (isVisible) {
                    overlayView = presenterLazy.value.showOverlay((getBinding() as PreInstallBinding).clContainer, (getBinding() as PreInstallBinding).btnAction, animationSize = 130.0F)
                }
            } else {
                targetView.addOnLayoutChangeListener(DetailLayoutChangeListener(this))
            }
        }

        (getBinding() as PreInstallBinding).btnAction.setOnClickListener(InstallClickListener(this))
    }

    companion object {
        init { StringDecoder.decode(byteArrayOf(), 133) }
    }
}
