package app.phrase.ui.lottie

/** When the coins have reached the wallet, the balance counts up to the wallet's gold. */
class GoldFlyEndAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.view != null) {
            fragment.refreshGold()
        }
    }
}
