/*
 * Shows a Lottie animation whose link comes from the fragment's SceneArgs, and finishes the host
 * activity whenever the arguments or link are missing or loading fails. onActivityCreated hands
 * the arguments to the activity-scoped ScenesViewModel, reads the link back from it, loads the
 * animation under a hashed cache key, wires the composition, failure and animator listeners, then
 * starts looping. Every exit path goes through finishScreen. It is reached from missing input,
 * from ErrorHandler and from back clicks via the companion. onDestroyView cancels the job and
 * stops both animations.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import app.R
import app.data.ScenesRepository
import app.databinding.NfFragmentScenesAminBinding
import app.model.SceneArgs
import app.scenes.ScenesViewModel
import app.scenes.ScenesViewModelFactory
import base.ui.BaseBindingFragment
import core.report.EventReporter
import runtime.strings.StringDecoder

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.Job

class BalanceFragment : BaseBindingFragment() {
    companion object {
        /**
         * An empty error message skips reporting, but the screen still finishes either way.
         */
        fun onBackClicked(fragment: BalanceFragment) {
            val errorMessage = fragment.viewModel().sceneInfo().errorMessage
            if (errorMessage.isNotEmpty()) {
                EventReporter(SceneConfig.reportTarget)
                    .report(errorMessage)
            }
            fragment.finishScreen()
        }
    }

    private var job: Job? = null
    internal var contentView: View? = null

    /**
     * Resolved on first read, which calls requireActivity, so viewModel() throws if the fragment
     * is not attached.
     */
    private val viewModelLazy = lazy(ViewModelInitializer(this))
    internal val repositoryLazy = lazy(AdapterInitializer(this))

    fun viewModel(): ScenesViewModel {
        return viewModelLazy.value as ScenesViewModel
    }


    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        // The parent is passed with attachToRoot false, so it only supplies layout params. The
        // cast fails if the layout's binding class differs.
        val dataBinding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.nf_fragment_scenes_amin, viewGroup, false, null) as NfFragmentScenesAminBinding
        return dataBinding
    }

    /**
     * This finishes the whole hosting activity, not only this fragment, after cancelling any
     * pending job.
     */
    fun finishScreen() {
        job?.run {
            cancel()
        }
        requireActivity().finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is null when there are no arguments or nothing is stored under the decoded key.
        val attach = arguments?.getParcelable<SceneArgs>(StringDecoder.decode(byteArrayOf(), 27))

        attach ?: run {
            finishScreen()
            return
        }
        // This must run before sceneInfo() is read on the next line, since the link comes from
        // these arguments.
        viewModel().setArgs(attach)
        val link = viewModel().sceneInfo().link
        if (link.isEmpty()) {
            finishScreen()
        } else {
            val templateName = (binding() as NfFragmentScenesAminBinding).animationView
            // Upper-case hex digest of the link, used as the animation's cache key
            val urlHash = try {
                // Each byte is masked with 0xff and padded, so byte -1 gives "ff" and byte 10
                // gives "0a", before upper-casing.
                MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 149)).let { digest ->
                    digest.digest(link.toByteArray()).let { bytes ->
                        bytes.fold("") { str, b ->
                            str + Integer.toHexString(b.toInt() and 0xff).padStart(2, '0')
                        }.uppercase()
                    }
                }
            } catch (e: NoSuchAlgorithmException) {
                // Without the algorithm, an empty cache key is passed on and loading still
                // proceeds.
                e.printStackTrace()
                ""
            }
            templateName.setAnimationFromUrl(link, urlHash)

            val adapter = AdsEventAdapter(this)
            // A composition that is already present goes to the adapter directly, and the listener
            // covers one that loads later.
            templateName.composition?.let(adapter::onCompositionLoaded)
            templateName.addLottieOnCompositionLoadedListener(adapter)

            // A load failure closes the screen through finishScreen.
            templateName.setFailureListener(ErrorHandler(this))

            val listener = AnimationStartListener()
            templateName.addAnimatorListener(listener)

            with(templateName) {
                repeatMode = -1
                // An Int.MAX_VALUE repeat count keeps it looping until cancelAnimation runs in
                // onDestroyView.
                repeatCount = Int.MAX_VALUE
                playAnimation()
            }
        }
    }

    /**
     * Work is stopped here before super runs, so that nothing keeps animating past the view's end.
     */
    override fun onDestroyView() {
        job?.run {
            cancel()
        }
        (binding() as NfFragmentScenesAminBinding).animationView.cancelAnimation()
        contentView?.clearAnimation()
        super.onDestroyView()
    }

    // Looks up the activity-scoped view model in its store, creating it with the factory when absent
    private class ViewModelInitializer(private val fragment: BalanceFragment) : () -> ScenesViewModel {
        override fun invoke(): ScenesViewModel {
            val activity: ViewModelStoreOwner = fragment.requireActivity()
            val factory = ScenesViewModelFactory()
            val viewModelStore: ViewModelStore = activity.viewModelStore
            val canonicalName = ScenesViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // This matches ViewModelProvider's default key format, so a ScenesViewModel stored by
            // the standard provider for this activity is reused.
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"

            // If there is nothing under the key, or an instance of another class, a new model is
            // created and replaces it.
            var viewModel: ViewModel? = viewModelStore.get(key)
            if (ScenesViewModel::class.java.isInstance(viewModel)) {
                if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                    (factory as ViewModelProvider.OnRequeryFactory).onRequery(viewModel!!)
                }
            } else {
                // lifecycle 2.6 has no KeyedFactory: the factory creates by class
                viewModel = factory.create(ScenesViewModel::class.java)
                viewModelStore.put(key, viewModel)
            }
            return viewModel as ScenesViewModel
        }
    }

    private class AdapterInitializer(private val fragment: BalanceFragment) : () -> ScenesRepository {
        override fun invoke(): ScenesRepository {
            // This is built only on the first read of repositoryLazy, with two decoded strings, a
            // true flag and this fragment.
            return ScenesRepository(StringDecoder.decode(byteArrayOf(), 158), StringDecoder.decode(byteArrayOf(), 49), true, fragment)
        }
    }

}
