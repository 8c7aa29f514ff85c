package app.settings.provider

import android.content.Context

interface FlagStore {
    fun isEnabled(context: Context): Boolean
    fun setEnabled(context: Context, enable: Boolean): Boolean
}
