// Stands in for the platform's privacy-consent check (core.platform.startup.api.util.privacy.PrivacyChecker): the
// consent state that the privacy step records; start work is blocked once the user has refused.
package core.platform.startup.api.util.privacy

object PrivacyChecker {
    const val UNKNOWN = 0
    const val AGREED = 1
    const val REFUSED = 2

    @Volatile
    private var state = UNKNOWN

    @JvmStatic
    fun privacyState(): Int = state

    @JvmStatic
    fun setPrivacyState(value: Int) {
        state = value
    }

    @JvmStatic
    fun isBlocked(state: Int): Boolean = state == REFUSED
}
