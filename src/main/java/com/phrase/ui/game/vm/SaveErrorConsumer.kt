package com.phrase.ui.game.vm

import app.reader.viewmodel.ReaderViewModel
import app.util.logging.core.tag.api.Loggers
import io.reactivex.rxjava3.functions.Consumer

/** Logs a failed save of the scratch record under the view model's name; the page goes on. */
class SaveErrorConsumer(private val vm: ReaderViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Loggers.forTag(vm.javaClass.simpleName).log(error.toString())
    }
}
