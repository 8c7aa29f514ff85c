package app.props.console

import android.widget.CompoundButton
import app.core.data.prefs.store.flags.FlagReader
import timesync.TimeSyncKeys

/** The console's check box: keeps the time-sync flag as it is checked. */
class ToggleListener private constructor() : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        FlagReader.write(TimeSyncKeys.SUFFIX, isChecked)
    }

    companion object {
        @JvmField
        val INSTANCE = ToggleListener()
    }
}
