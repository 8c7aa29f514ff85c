/*
 * Copies a GoldEvent's amount into the owner's gold view, but only when the event reports it is
 * shown.
 */
package app.cash.progress.ui

import app.gold.lottery.animation.GoldEvent
import common.lifecycle.LiveDataObserver

class GoldObserver<T>(val owner: GoldSubscriptionAction) : LiveDataObserver {
    /**
     * 满足显示条件时才更新金币数量
     */
    override fun onChanged(event: Any) {
        with(owner) {
            // Any other event type throws ClassCastException here.
            if ((event as GoldEvent).isShown()) {
                goldView.myselfGold.text = "${event.amount}"
            }
        }
    }
}
