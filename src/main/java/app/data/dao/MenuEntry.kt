package app.data.dao

/**
 * A popup scene's card: its feature icon, header and prompt, the footer line its cleaning steps fill in, its colours
 * and its action button; [position] orders the scene among the others.
 */
class MenuEntry(
    val featureIcon: Int,
    val headerText: String,
    val promptText: String,
    var footerText: String,
    val backgroundColor: String,
    val iconMaskColor: String,
    val buttonBackgroundColor: String,
    val actionButtonText: String,
    val actionButtonIcon: String,
) {
    var position: Int = 0

    fun setFooter(text: String) {
        footerText = text
    }
}
