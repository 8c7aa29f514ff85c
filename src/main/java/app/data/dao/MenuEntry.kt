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
    /** The card as the scenes that also give its badge flag and icon resource build it. */
    constructor(
        page: Int, icon: String, menItem2: String, extraIcon: String, menItem3: String, extraMiddle: String,
        tips: String, extraTips: String, extraBottom: String, badge: Boolean, iconRes: Int,
    ) : this(page, icon, menItem2, extraIcon, menItem3, extraMiddle, tips, extraTips, extraBottom) {
        this.badge = badge
        this.iconRes = iconRes
    }

    /** The card as the scenes whose prompt carries coloured figures build it: [content] keeps its spans. */
    constructor(
        featureIcon: Int, headerText: String, promptText: String, footerText: String, backgroundColor: String,
        iconMaskColor: String, content: CharSequence, actionButtonText: String, actionButtonIcon: String,
    ) : this(
        featureIcon, headerText, promptText, footerText, backgroundColor, iconMaskColor, content.toString(),
        actionButtonText, actionButtonIcon,
    ) {
        this.content = content
    }

    var content: CharSequence = buttonBackgroundColor

    var position: Int = 0

    /** The texts a scene page shows: the card's title, its prompt and its button. */
    val title: String
        get() = promptText

    val buttonText: String
        get() = actionButtonText

    /** The line a scene's search writes on its card (what it found). */
    @JvmField
    var caption: CharSequence = ""

    var subtitle: CharSequence
        get() = caption
        set(value) {
            caption = value
        }

    var badge: Boolean = false

    var iconRes: Int = 0

    /** The tip line and the result figure the cleaning steps fill in. */
    @JvmField
    var tooltip: String = ""

    @JvmField
    var icon: CharSequence = ""

    fun setTooltip(text: String) {
        tooltip = text
    }

    fun setIcon(text: CharSequence) {
        icon = text
    }

    fun setFooter(text: String) {
        footerText = text
    }
}
