package com.tz.scenes.impl.ui.popup.manager

import com.tz.scenes.R
import com.tz.scenes.impl.ui.popup.manager.model.PhoneSpeedPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.RamPopupScenes
import com.tz.scenes.impl.ui.popup.manager.model.RechargeInPopupScenes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneStateTest {

    @Test
    fun eachSceneIsTypedAndCardedThroughTheHookItOverrides() {
        // the RAM scene names its type as a layout hook, the charging scene as a title, the speed scene as a scene id
        assertEquals(R.string.news_tp_pop_sjncbz, RamPopupScenes().getPopupType())
        assertEquals(R.string.news_tp_pop_power_in, RechargeInPopupScenes().getPopupType())
        assertEquals(R.string.news_tp_pop_yxsdbm, PhoneSpeedPopupScenes().getPopupType())
        // each card comes from the scene's own builder, whatever its name, and is built once
        val ram = RamPopupScenes()
        assertEquals(5, ram.getPopupInfo().position)
        assertTrue(ram.menuEntry === ram.getPopupInfo())
        assertEquals(13, RechargeInPopupScenes().getPopupInfo().position)
        assertEquals(7, PhoneSpeedPopupScenes().getPopupInfo().position)
    }

    @Test
    fun chargingSceneStepsFillTheCardItShows() {
        val scene = RechargeInPopupScenes()
        val card = scene.getPopupInfo()

        val results = runBlocking { scene.getTaskData().actions.map { it.action() } }

        assertEquals(listOf(true, true, true), results)
        // the second step writes its footer and figure on the card the scene shows (hidden strings: tokens here)
        assertTrue(card.footerText.isNotEmpty())
        assertTrue(card.icon.isNotEmpty())
    }
}
