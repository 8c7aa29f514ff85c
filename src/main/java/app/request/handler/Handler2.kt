package app.request.handler

import app.cache.model.Consumer
import common.ui.popup.ApkPopupEntry

interface Handler2 {
    fun checkReady(callback: Consumer<Boolean>)
    fun open(id: Int, path: String): ApkPopupEntry?
}
