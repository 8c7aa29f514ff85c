/*
 * Builds the guide page in code as a vertical layout: the config's guide text, then a button
 * labelled with the config's hint. A tap reports this fragment and true to [callback]. While no
 * callback is set, the tap does nothing.
 */
package app.popup.ui.guide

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

/** The guide before the second reward ad: the config's guide text and a button that goes on. */
class GuideFragment : Fragment() {

    var callback: ResultCallback2<Fragment, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is scoped to the activity, so this page reads the same config instance as
        // PromptFragment.
        val config = ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java).config
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(TextView(requireContext()).apply { text = config.guideText })
        layout.addView(Button(requireContext()).apply {
            text = config.hint
            setOnClickListener { callback?.onResult(this@GuideFragment, true) }
        })
        return layout
    }
}
