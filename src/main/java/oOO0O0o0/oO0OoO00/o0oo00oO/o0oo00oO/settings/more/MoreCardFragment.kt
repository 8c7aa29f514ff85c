/*
 * Builds a routed settings screen from XML and ties one switch to a boolean stored in
 * PreferenceStore's mmkv store. The switch starts from the stored value, or false when none is
 * stored. The nested listener writes the switch state back on each click and tracks one of two
 * events chosen by that state. The activity title is set once the activity is created. The
 * companion initializer calls StringDecoder.decode once, at class initialization, and discards the
 * result.
 */
package oOO0O0o0.oO0OoO00.o0oo00oO.o0oo00oO.settings.more

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.openlib.R
import app.prefs.PreferenceStore
import app.startup2.EventBroadcaster
import com.toolkit.text.codec.bytes.ByteDecoder
import lib.text.codec.strings.StringDecoder

@Route(path = "/open/fragment/setting/more_card")
class MoreCardFragment : PreferenceFragmentCompat() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings_cs_more)
        // If no preference matches the key, the safe call skips both the initial state and the
        // listener.
        findPreference<SwitchPreferenceCompat>(getString(R.string.open_key_cs_close_forever))?.apply {
            isChecked = PreferenceStore.value.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), 103), false)
            onPreferenceClickListener = MoreCardClickListener(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(ByteDecoder.decode(byteArrayOf(), 53))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class MoreCardClickListener(private val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            // The switch toggles itself before its click listener runs, so isChecked already holds
            // the new state.
            val newValue = compat.isChecked
            PreferenceStore.value.mmkv.encode(StringDecoder.decode(byteArrayOf(), 102), newValue)
            if (newValue) {
                EventBroadcaster.value.trackEvent(ByteDecoder.decode(byteArrayOf(), 60))
            } else {
                EventBroadcaster.value.trackEvent(StringDecoder.decode(byteArrayOf(), 239))
            }
            // Returning false leaves the click unhandled, so the preference framework's own click
            // handling still runs.
            return false
        }
    }
}
