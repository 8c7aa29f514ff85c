/*
 * Maps a float value to a random multiplier and to an index into the list of integer ranges
 * returned by getPoints.
 */
package app.control.curve

interface CurveModel {
    fun getMultiplier(value: Float): Int
    fun getIndex(value: Float): Int
    fun getPoints(): List<IntRange>
}
