package com.tz.scenes.impl.ui.popup.manager.model

import com.util.codec.bytes.ByteDecoder
import com.util.text.builder.ByteTextDecoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatonPopupScenesTest {

    @Test
    fun lagSceneStepsAllSucceedAndWriteTheCleanedCountOnItsCard() {
        val scene = CatonPopupScenes()
        val steps = scene.getTaskData().actions

        val results = runBlocking { steps.map { it.action() } }

        assertEquals(listOf(true, true, true), results)
        // the first step's footer: the number of apps cleaned, then a random figure. The activity manager's service
        // name is a hidden string here, so the cleaner cannot reach it and reports its default count of 3
        val cleaned = StringBuilder().also { ByteTextDecoder.decodeInto(byteArrayOf(), 67, it, 3) }
            .append(ByteDecoder.decode(byteArrayOf(), 58)).toString()
        assertTrue(scene.getPopupInfo().footerText.startsWith(cleaned))
        // the card is built once: the steps wrote on the one the scene shows
        assertTrue(scene.getPopupInfo() === scene.getPopupInfo())
    }
}
