/*
 * Records a slot key, deletes the target group's rows, then reports how far the highest remaining
 * slot sits above the reference.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.data.dao.ItemDao
import app.data.dao.TimedSlotKey

/**
 * 充电提醒相关检查。
 */
class PowerReminderBatteryCheck(
    private val scenes: PowerReminderPopupScenes,
    private val source: Long,
    private val reference: Int,
    private val target: Long,
) {

    /**
     * With a maximum slot of 5 and reference 2 it returns 3.
     */
    suspend fun checkBatteryDown(): Int {
        val dao: ItemDao = scenes.itemDao
        dao.upsert(TimedSlotKey(source, reference))
        dao.findByGroupId(target).forEach {
            dao.delete(it)
        }
        val all: List<TimedSlotKey>? = dao.getAll()
        // A null or empty table returns -1.
        if (all.isNullOrEmpty()) return -1
        val max = all.maxByOrNull { it.slot } ?: return -1
        return max.slot - reference
    }

}
