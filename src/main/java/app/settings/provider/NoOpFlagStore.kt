package app.settings.provider

import android.content.Context

class NoOpFlagStore : FlagStore {
    override fun isEnabled(context: Context): Boolean = false

    override fun setEnabled(context: Context, enable: Boolean): Boolean = false
}
