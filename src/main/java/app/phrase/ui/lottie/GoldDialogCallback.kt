package app.phrase.ui.lottie

/** After a reward dialog (gold or bonus) has closed: the coins fly to the wallet. */
open class GoldDialogCallback(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (fragment.view != null) {
            HomeFragment.playCoinFly(fragment)
        }
    }
}

/** After the bonus red packet's dialog. */
class BonusDialogCallback(fragment: HomeFragment) : GoldDialogCallback(fragment)
