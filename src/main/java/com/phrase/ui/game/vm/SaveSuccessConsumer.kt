package com.phrase.ui.game.vm

import app.reader.viewmodel.ReaderViewModel
import app.util.logging.core.tag.api.Loggers
import io.reactivex.rxjava3.functions.Consumer

/** Logs that the scratch record was saved (the server's reply). */
object SaveSuccessConsumer : Consumer<String> {
    override fun accept(reply: String) {
        Loggers.forTag(ReaderViewModel::class.java.simpleName).log(reply)
    }
}
