/*
 * Plain data holder pairing a numeric id with action, category and label strings.
 */
package app.agreement.text

data class AnalyticsEvent(
        val id: Int,
        val action: String,
        val category: String,
        val label: String
)
