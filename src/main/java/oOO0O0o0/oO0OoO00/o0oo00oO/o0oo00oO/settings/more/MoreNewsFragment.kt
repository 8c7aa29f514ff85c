/*
 * Builds a routed settings screen from XML and binds a single switch to a boolean kept in
 * PreferenceStore's mmkv store. The initial checked state is read from the store and falls back to
 * false. On each click the nested listener stores the switch's current state and tracks one event
 * when it is on and another when it is off. The activity title is set after the activity is
 * created. Class initialization calls ByteDecoder.decode once and ignores its result.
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

@Route(path = "/open/fragment/setting/more_lcs")
class MoreNewsFragment : PreferenceFragmentCompat() {
    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 3)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings_news_more)
        // The safe call means that if the key finds no preference, neither the stored state nor
        // the listener is applied.
        findPreference<SwitchPreferenceCompat>(getString(R.string.open_key_lsc_news_close_forever))?.apply {
            isChecked =
                PreferenceStore.value.mmkv.decodeBool(ByteDecoder.decode(byteArrayOf(), 183), false)
            onPreferenceClickListener = MoreNewsClickListener(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(ByteDecoder.decode(byteArrayOf(), 87))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class MoreNewsClickListener(private val compat: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            // The switch has already toggled by the time this listener runs, so this reads the
            // value just chosen.
            val newValue = compat.isChecked
            PreferenceStore.value.mmkv.encode(ByteDecoder.decode(byteArrayOf(), 207), newValue)
            if (newValue) {
                EventBroadcaster.value.trackEvent(StringDecoder.decode(byteArrayOf(), 220))
            } else {
                EventBroadcaster.value.trackEvent(StringDecoder.decode(byteArrayOf(), 99))
            }
            // Returning false lets the framework continue its normal click handling after this
            // listener.
            return false
        }
    }
}
