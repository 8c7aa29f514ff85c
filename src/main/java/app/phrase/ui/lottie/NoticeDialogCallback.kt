package app.phrase.ui.lottie

/** After the extra-scratches notice: its take button (-1) goes on to the gold dialog of [gold]; else the balance is shown. */
class NoticeDialogCallback(private val fragment: HomeFragment, private val gold: Float) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == -1) {
            fragment.homeViewModel.goldRewardLiveData.postValue(gold)
        } else if (fragment.view != null) {
            fragment.refreshGold()
        }
    }
}
