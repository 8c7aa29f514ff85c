/*
 * Builds the prompt page in code as a vertical layout: the config's caption, then a button
 * labelled with the config's hint. A tap reports this fragment and true to [callback]. The
 * callback stays null until the host sets it, and until then the tap is ignored.
 */
package app.popup.ui.prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.model.ResultCallback2
import app.popup.ui.PopupScenesViewModel

/** The prompt before the reward ad: the config's caption and a button that goes on. */
class PromptFragment : Fragment() {

    var callback: ResultCallback2<Fragment, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model comes from the activity's store, so this is the same instance that
        // GuideFragment reads.
        val config = ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java).config
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(TextView(requireContext()).apply { text = config.caption })
        layout.addView(Button(requireContext()).apply {
            text = config.hint
            setOnClickListener { callback?.onResult(this@PromptFragment, true) }
        })
        return layout
    }
}
