package app.scenes.flow.daily

import app.scenes.flow.InstallFlowManager
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

/** The daily-limit trigger's flow: a Wi-Fi change opens the Wi-Fi scene (its route as PickerFragmentProvider names it). */
class DailyLimitActivator : InstallFlowManager() {
    override fun route(): String = o0oo00oO.oO0oooOo(byteArrayOf(), 236)
}
