/*
 * The activity is started with FLAG_ACTIVITY_NEW_TASK, so any Context can open it. It reads its
 * route and key extras, asks PickerFragmentProvider for a page, applies the provider's sheet
 * layout, and adds the page over its content view.
 */
package app.sheet.picker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.core.data.host.screen.HostScreen
import app.core.data.user.session.screen.ScreenConfig
import app.core.ui.kit.sheet.content.provider.args.SheetArgs
import app.core.ui.kit.sheet.layout.SheetLayout

/** The screen a triggered popup opens on: it shows the page PickerFragmentProvider makes for its route, or closes. */
class PickerActivity : FragmentActivity(), HostScreen {

    companion object {
        const val EXTRA_ROUTE = "picker.route"
        const val EXTRA_KEY = "picker.key"

        fun intent(context: Context, route: String, key: String): Intent =
            Intent(context, PickerActivity::class.java)
                .putExtra(EXTRA_ROUTE, route)
                .putExtra(EXTRA_KEY, key)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun activity(): FragmentActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment already added. Adding it again
        // here would stack a second copy.
        if (savedInstanceState != null) return
        // A missing extra becomes an empty string, never null.
        val provider = PickerFragmentProvider(SheetArgs(intent.getStringExtra(EXTRA_KEY) ?: ""))
        val fragment = provider.createFragment(ScreenConfig.Request(intent.getStringExtra(EXTRA_ROUTE) ?: ""), this)
        if (fragment == null) {
            finish()
            return
        }
        val layout = SheetLayout()
        provider.configure(layout)
        // Whether a touch outside the window closes the screen follows the cancelable value the
        // provider set on the layout.
        setFinishOnTouchOutside(layout.cancelable)
        // commitNow adds the fragment before onCreate returns.
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }
}
