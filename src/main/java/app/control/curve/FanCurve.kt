/*
 * Default curve that splits 0 to 90 into six bands. Lower values get wider, larger point ranges
 * and larger random multipliers, so increments shrink as the value climbs toward the top.
 */
package app.control.curve

class FanCurve : CurveModel {

    override fun getMultiplier(value: Float): Int {
        return when {
            // Branches are checked in order, so a shared boundary falls into the lower band:
            // exactly 40 draws from 7..15.
            value in 0f..40f -> IntRange(7, 15).random()
            value in 40f..50f -> IntRange(3, 7).random()
            value >= 50.0f && value <= 60.0f -> IntRange(2, 5).random()
            value >= 60.0f && value <= 70.0f -> IntRange(2, 3).random()
            value >= 70.0f && value <= 80.0f -> 2
            value >= 80.0f && value <= 90.0f -> IntRange(1, 2).random()
            else -> 1
        }
    }

    /**
     * Holds six inclusive ranges, ordered to match the indices from getIndex.
     */
    override fun getPoints(): List<IntRange> {
        return listOf(
            IntRange(400, 600),
            IntRange(300, 400),
            IntRange(200, 300),
            IntRange(100, 200),
            IntRange(30, 50),
            IntRange(10, 25),
        )

    }

    /**
     * Boundaries resolve to the lower band (50 gives 1). Negative values and values above 90 both
     * map to the last index, 5.
     */
    override fun getIndex(value: Float): Int {
        return when {
            value >= 0.0f && value <= 40.0f -> 0
            value >= 40.0f && value <= 50.0f -> 1
            value >= 50.0f && value <= 60.0f -> 2
            value >= 60.0f && value <= 70.0f -> 3
            value >= 70.0f && value <= 80.0f -> 4
            value >= 80.0f && value <= 90.0f -> 5
            else -> 5
        }
    }

}
