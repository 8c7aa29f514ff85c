package app.data

import androidx.fragment.app.Fragment

/** The scene ads of a scene page: the placement [name], its [source], whether it is [enabled], and the page it serves. */
class ScenesRepository(val name: String, val source: String, val enabled: Boolean, val owner: Fragment)
