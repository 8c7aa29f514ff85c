// Stands in for the preference-screen base of the app's common UI library (core.preference), which is not in the
// tree: a PreferenceFragmentCompat that its subclasses fill in onCreatePreferences.
package core.preference

import androidx.preference.PreferenceFragmentCompat

abstract class BasePreferenceFragment : PreferenceFragmentCompat()
