/*
 * Builds a settings screen from an XML preference resource with two matching sections, each made
 * of a 24-hour close switch and a "more settings" checkbox. On creation, each switch is checked
 * when its stored close timestamp lies within 24 hours of now. A listener on each switch then
 * writes either the current time or zero to PreferenceStore and logs an event. The fragment itself
 * handles both checkboxes, opening a screen chosen by the clicked key.
 */
package app.settings.fragment

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.startup2.EventBroadcaster
import app.open.main.R.string as CacheDirectory
import app.open.main.R.xml as Item
import app.prefs.PreferenceStore
import app.lifecycle.view.navigate
import app.protect.strings.codec.ByteDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import core.preference.BasePreferenceFragment
import core.util.text.codec.StringDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@Route(path = "/open/fragment/setting")
class SettingsFragment : BasePreferenceFragment(), Preference.OnPreferenceClickListener {

    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 142)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(Item.open_settings)
        // lockscreen news
        val key = getString(CacheDirectory.open_key_lsc_news_close_24h)
        findPreference<SwitchPreferenceCompat>(key)?.apply {
            // switched on while the last close happened within the past 24 hours
            val lastTime = PreferenceStore.getInstance().longValue.decodeLong(ByteDecoder.decode(byteArrayOf(), 229), 0)
            // Because of abs, a timestamp in the future also counts; e.g. a close 10 hours ago
            // gives 36,000,000 ms, under 86,400,000, so the switch shows on, while a stored 0 is
            // far in the past and shows off.
            isChecked = abs(System.currentTimeMillis() - lastTime) <= TimeUnit.HOURS.toMillis(24)
            onPreferenceClickListener = NewsCloseListener(this)
        }
        val moreKey = getString(CacheDirectory.open_key_lsc_news_more_settings)
        findPreference<CheckBoxPreference>(moreKey)?.apply {
            // Both checkboxes share the fragment as their listener; onPreferenceClick tells them
            // apart by key.
            onPreferenceClickListener = this@SettingsFragment
        }
        // cs
        val csKey = getString(CacheDirectory.open_key_cs_close_24h)
        findPreference<SwitchPreferenceCompat>(csKey)?.apply {
            val lastTime = PreferenceStore.getInstance().longValue.decodeLong(ByteDecoder.decode(byteArrayOf(), 226), 0)
            // Same 24-hour window as the lockscreen switch, applied to the cs timestamp.
            isChecked = abs(System.currentTimeMillis() - lastTime) <= TimeUnit.HOURS.toMillis(24)
            onPreferenceClickListener = CsCloseListener(this)
        }
        val csMoreKey = getString(CacheDirectory.open_key_cs_more_settings)
        findPreference<CheckBoxPreference>(csMoreKey)?.apply {
            onPreferenceClickListener = this@SettingsFragment
        }
    }

    class NewsCloseListener(private val compat: SwitchPreferenceCompat) :
        Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            // androidx toggles a two-state preference before calling its click listener, so
            // checked here means the user just turned it on and the close period starts now;
            // turning it off writes zero, which reads as off next time.
            if (compat.isChecked) {
                PreferenceStore.getInstance().setLockScreenNewsCloseTime(System.currentTimeMillis())
                EventBroadcaster.instance.trackEvent(StringDecoder.decode(byteArrayOf(), 23))
            } else {
                PreferenceStore.getInstance().setLockScreenNewsCloseTime(0L)
                EventBroadcaster.instance.trackEvent(StringDecoder.decode(byteArrayOf(), 35))
            }
            // Returning false leaves the click unconsumed, so the default preference handling
            // still runs.
            return false
        }
    }

    /**
     * Mirrors NewsCloseListener for the cs switch, using its own close time and events.
     */
    class CsCloseListener(private val compat: SwitchPreferenceCompat) :
        Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            if (compat.isChecked) {
                PreferenceStore.getInstance().setCsCloseTime(System.currentTimeMillis())
                EventBroadcaster.instance.trackEvent(ByteDecoder.decode(byteArrayOf(), 44))
            } else {
                PreferenceStore.getInstance().setCsCloseTime(0L)
                EventBroadcaster.instance.trackEvent(ByteDecoder.decode(byteArrayOf(), 70))
            }
            return false
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // A key matching neither checkbox does nothing, and navigation is skipped when the
        // fragment is detached and context is null.
        if (preference.key == getString(CacheDirectory.open_key_lsc_news_more_settings)) {
            context?.let { navigate(it, StringDecoder.decode(byteArrayOf(), 162), ByteDecoder.decode(byteArrayOf(), 33)) }
        } else if (preference.key == getString(CacheDirectory.open_key_cs_more_settings)) {
            context?.let { navigate(it, ByteDecoder.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 191)) }
        }
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs each time the host activity is created, setting its title and logging an event.
        activity?.title = ByteDecoder.decode(byteArrayOf(), 86)
        EventBroadcaster.instance.trackEvent(ByteDecoder.decode(byteArrayOf(), 84))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
