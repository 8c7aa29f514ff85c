/*
 * Defines the content of a popup scene as a SceneState subclass. buildPopup returns a MenuEntry
 * built from fixed arguments, then sets its position to 13 and an empty tooltip. getTitleRes
 * supplies the title as a string resource id. getTaskData wraps three named suspend actions in an
 * ItemGroup, in the order they were added. Each action waits 700 ms and returns true; the second
 * also sets the footer and icon on the entry returned by getPopupEntry.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.data.dao.ItemGroup
import app.data.dao.MenuEntry
import app.data.dao.NamedAction
import com.tz.scenes.impl.ui.popup.manager.SceneState
import kotlinx.coroutines.delay

class RechargeInPopupScenes : SceneState() {
    override fun buildPopup(): MenuEntry? {
        // The arguments are positional, so their order must match the MenuEntry constructor: two
        // are empty strings, one is false and the last is 512.
        val entry = MenuEntry(
            3,
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 180),
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 245),
            "",
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 48),
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 46),
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 133),
            oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 21),
            "",
            false,
            512
        )
        entry.position = 13
        entry.setTooltip("")
        return entry
    }


    override fun getTitleRes(): Int {
        return com.tz.scenes.R.string.news_tp_pop_power_in
    }

    override fun getTaskData(): ItemGroup {
        val mutableList = ArrayList<NamedAction>()
        // The first step only waits 700 ms, then reports success with true.
        mutableList.add(
            NamedAction(
                name = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 130),
                action = {
                    delay(700)
                    true
                }
            )
        )
        // The second step changes the entry from getPopupEntry before its 700 ms wait.
        mutableList.add(
            NamedAction(
                name = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 9),
                action = {
                    val model = getPopupEntry()
                    model.setFooter(oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 83))
                    model.setIcon(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 67))
                    delay(700)
                    true
                })
        )
        // The third step only waits 700 ms, then returns true.
        mutableList.add(
            NamedAction(
                name = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 213),
                action = {
                    delay(700)
                    true
                }
            )
        )
        // The group takes a label string, an empty string and the three steps.
        return ItemGroup(
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 77),
            "",
            mutableList
        )
    }
}
