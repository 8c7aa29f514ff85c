package app.ads.ui.dialog.reward.gate

/** What the reward gate asks of the ad dialog: the placement and how the dialog behaves. */
data class AdDialogArgs(
    val placementId: String,
    val isSkippable: Boolean,
    val isPersistent: Boolean,
    val showImage: Boolean,
)
