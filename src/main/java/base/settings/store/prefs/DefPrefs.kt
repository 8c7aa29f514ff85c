package base.settings.store.prefs

import settings.font.FontSizeSettings

/** The app's stored display settings as the content requests read them: the text size step (0 regular, 1 large, 2 extra large). */
class DefPrefs private constructor() {

    fun getLongClick(): Int = FontSizeSettings.instance.getCurrent().getSize()

    companion object {
        private val single by lazy { DefPrefs() }

        @JvmStatic
        fun getInstance(): DefPrefs = single
    }
}
