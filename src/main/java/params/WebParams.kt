package params

import java.io.Serializable

/** What a web page opens: its address, title, the text of its scroll action and whether it keeps no history. */
data class WebParams(
    val url: String,
    val title: String = "",
    val dynamicText: String = "",
    val clearHistory: Boolean = false,
) : Serializable
