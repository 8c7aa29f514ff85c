package app.game.common.label

/** The ad placements that the labels of the push steps stand for; a label with no placement set is its own placement. */
object LabelRepository {

    private val placements = HashMap<String, String>()

    fun setRealLabel(label: String, placement: String) {
        placements[label] = placement
    }

    fun getRealLabel(label: String): String = placements[label] ?: label
}
