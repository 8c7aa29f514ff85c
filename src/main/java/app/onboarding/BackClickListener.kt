/*
 * Routes clicks to BalanceFragment.onBackClicked, which reports any scene error and finishes the
 * activity.
 */
package app.onboarding

import android.view.View

class BackClickListener(private val fragment: BalanceFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        BalanceFragment.onBackClicked(fragment)
    }
}
