package app.launch2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.model.Consumer
import com.app.core.state.StartupState
import com.app.ui.databinding.FragmentSplashAdBinding
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The splash-ad step: over the splash it shows the splash placement's ad in its container (SplashStateObserver,
 * StartupStateHandler) and ends the step with how the ad ended once it is over, failed or may not show.
 */
class SplashAdFragment : Fragment() {
    /** The start state is taken once per show. */
    @JvmField
    var startupToken: StartupToken? = StartupToken()

    private var contentBinding: FragmentSplashAdBinding? = null
    private var onEnd: Consumer<Int>? = null
    private val ended = AtomicBoolean(false)
    private val viewModel: SplashAdViewModel by lazy {
        ViewModelProvider(this).get(SplashAdViewModel::class.java)
    }

    fun binding(): ViewDataBinding? = contentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSplashAdBinding.inflate(inflater, container, false)
        contentBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, SplashStateObserver<StartupState>(this))
        viewModel.check()
    }

    private fun end() {
        if (!ended.compareAndSet(false, true)) return
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        onEnd?.accept(viewModel.getStatus())
        onEnd = null
    }

    class StartupToken {
        @JvmField
        val consumed = AtomicBoolean(false)
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: SplashAdFragment): SplashAdViewModel = fragment.viewModel

        /** The splash ad is done: the step goes on. */
        @JvmStatic
        fun showSplashAd(fragment: SplashAdFragment) {
            fragment.end()
        }

        /** Shows the splash ad over [activity]; [onEnd] gets the ad's end status. */
        @JvmStatic
        fun show(activity: FragmentActivity, onEnd: Consumer<Int>): SplashAdFragment {
            val fragment = SplashAdFragment()
            fragment.onEnd = onEnd
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commitAllowingStateLoss()
            return fragment
        }
    }
}
