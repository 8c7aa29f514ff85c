/*
 * Round-trips a PickerState through a Parcel. It writes the state, rewinds the parcel to position
 * 0 so reading starts at the first field, rebuilds the state with CREATOR and recycles the parcel.
 * The copy must equal the original and, field by field, keep the texts, extras map, source name,
 * delay, ad id and flags set after construction.
 */
package app.sheet.picker

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickerStateTest {

    @Test
    fun aParceledStateKeepsItsTextsExtrasAndSteps() {
        val state = PickerState(15, false, "wifi").apply {
            title = "title"
            name = "name"
            selected = true
            extras = mapOf("from" to "trigger")
            sourceName = "daily_limit"
            delaySeconds = 3
            firstAdId = "reward_unit"
            showButtons = false
        }
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = PickerState.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(state, copy)
        assertEquals(listOf("title", "name", true, mapOf("from" to "trigger"), "daily_limit", 3, "reward_unit", false),
            listOf(copy.title, copy.name, copy.selected, copy.extras, copy.sourceName, copy.delaySeconds, copy.firstAdId, copy.showButtons))
    }
}
