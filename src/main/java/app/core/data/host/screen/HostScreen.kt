package app.core.data.host.screen

import androidx.fragment.app.FragmentActivity

/** The screen a sheet opens on: the activity that shows the page a sheet provider makes. */
interface HostScreen {
    fun activity(): FragmentActivity
}
