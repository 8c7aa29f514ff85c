/*
 * Shows a web page inside a titled screen: it reads a title, a pipe id and a URL from its
 * arguments, puts the title on the toolbar, and sends back presses to the host activity. It then
 * builds a routed web fragment with the pipe id and URL and adds it to its own container. The
 * arguments must be read before the child is built, because the child receives these values only
 * once, when it is created.
 */
package app.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.core.mvvm.base.ui.AppComponent
import com.common.core.mvvm.base.ui.BaseFragment
import app.download.WebFragment
import com.pipe.sense.web.databinding.PiLayoutWebEmbedBinding
import com.secure.strings.core.util.StringCipher
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BaseFragment<PiLayoutWebEmbedBinding>() {

    /**
     * Empty until onActivityCreated fills them from the arguments.
     */
    private var title: String = ""
    private var pipeId: String = ""
    private var url: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PiLayoutWebEmbedBinding {
        return PiLayoutWebEmbedBinding.inflate(inflater,container,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If arguments is null, toString turns the null result into the text "null" rather than
        // the empty default.
        title = arguments?.getString(o0oo00oO.oO0oooOo(byteArrayOf(), 210), "").toString()
        pipeId = arguments?.getString(StringCipher.decode(byteArrayOf(), 235), "").toString()
        url = arguments?.getString(StringCipher.decode(byteArrayOf(), 22), "").toString()

        binding.toolbar.title = title

        // A tap does nothing when the activity is not an AppComponent.
        binding.toolbar.setNavigationOnClickListener {
            (activity as? AppComponent)?.navigateBack()
        }

        // The routed web page is added into this fragment's own container, unless a restored one is there.
        if (childFragmentManager.findFragmentById(binding.webContainer.id) == null) {
            // The cast throws if the route yields no fragment or a different type.
            val fragment =
                ARouter.getInstance().build(o0oo00oO.oO0oooOo(byteArrayOf(), 213)).withString(StringCipher.decode(byteArrayOf(), 110),pipeId).withString(o0oo00oO.oO0oooOo(byteArrayOf(), 91),url).navigation() as WebFragment
            childFragmentManager.commit {
                // A tag is given so the child can also be looked up by tag.
                add(binding.webContainer.id, fragment, StringCipher.decode(byteArrayOf(), 18))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
