/*
 * Gives the ad an empty FrameLayout as the fragment's view. Once the view exists, it loads the
 * position named in the arguments into it, and it closes the returned presenter when the view goes
 * away, so each view gets its own load.
 */
package app.sdk.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ads.loader.AdLoader
import app.ads.sdk.core.loader.session.model.Session
import app.cache.model.Consumer
import app.ui.host.HostPresenter

/** Shows the loader's ad of the position in its arguments in its own view (AdManager.getAdFragment). */
class AdSlotFragment : Fragment() {
    private var presenter: HostPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException when there are no arguments; a missing id becomes an empty
        // string.
        val id = requireArguments().getString(KEY_ID).orEmpty()
        // The cast holds because onCreateView returns a FrameLayout. Load states go to an empty
        // consumer and are ignored.
        presenter = AdLoader.get().loadAd(Session(id), AdContainer.wrap(view as ViewGroup), Consumer { })
    }

    override fun onDestroyView() {
        presenter?.close()
        presenter = null
        super.onDestroyView()
    }

    companion object {
        const val KEY_ID = "ad_id"
    }
}
