/*
 * Builds CommonHeaderToolbar from an attribute set carrying its theme value, then checks four
 * things: which of back and wallet each theme shows, that each click reaches its own listener
 * method, that the wallet hides when SdkInitializer's flag is on, and that the wallet balance
 * counts up to the set amount once the main looper idles. The flag is process-wide state, so a
 * test sets it before building the toolbar whose wallet it checks.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.app.Activity
import android.mzctswc.yxectsapple.R
import android.os.Looper
import android.view.View
import com.framework.base.common.SdkInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The header: back and wallet report to the listener they name, the theme picks the buttons, the balance counts up. */
@RunWith(RobolectricTestRunner::class)
class CommonHeaderToolbarTest {

    /**
     * Each toolbar gets a fresh activity, and the theme string goes in as the common_toolbar_theme
     * attribute, as a layout would pass it.
     */
    private fun toolbar(theme: String): CommonHeaderToolbar {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.common_toolbar_theme, theme).build()
        return CommonHeaderToolbar(activity, attrs)
    }

    @Test
    fun backAndWalletReachTheirOwnCallbacksAndTheBalanceCountsUpToTheAmount() {
        SdkInitializer.instance.fullyInitialized = false // the ad switch off (the app's start turns it on)
        val toolbar = toolbar("1")
        val back = toolbar.findViewById<View>(R.id.back_view)
        // Shows that a click with no listener set does not throw.
        back.performClick() // no listener yet: nothing happens
        val calls = mutableListOf<String>()
        toolbar.toolbarListener = object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() { calls.add("back") }
            override fun onWalletClick() { calls.add("wallet") }
        }
        assertEquals(View.VISIBLE, back.visibility)
        assertEquals(View.VISIBLE, toolbar.walletView.visibility)
        back.performClick()
        toolbar.walletView.performClick()
        assertEquals(listOf("back", "wallet"), calls)

        toolbar.setWalletBalance(12.5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two seconds are enough for the count to end on the exact amount set.
        assertEquals("12.5", toolbar.walletView.binding.goldText.text.toString())
    }

    @Test
    fun theThemesHideTheWalletOrTheBackAndTheAdSwitchHidesTheWallet() {
        assertEquals(View.GONE, toolbar("0").walletView.visibility)
        assertEquals(View.GONE, toolbar("2").findViewById<View>(R.id.back_view).visibility)
        SdkInitializer.instance.fullyInitialized = true
        // Theme 1 showed the wallet in the first test with the flag off; with it on, the same
        // theme hides it.
        assertEquals(View.GONE, toolbar("1").walletView.visibility)
    }
}
