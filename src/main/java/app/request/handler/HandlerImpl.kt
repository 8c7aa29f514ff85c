package app.request.handler

import app.cache.model.Consumer
import androidx.fragment.app.Fragment as ApkPopupEntry
import newsapp.core.base.service.api.UIApi

/** Hands the news pages' requests on to the fragment factory installed in [UIApi]; without one nothing is ready. */
class HandlerImpl private constructor() : Handler2 {

    override fun checkReady(callback: Consumer<Boolean>) {
        val factory = UIApi.uiService.fragmentFactory
        if (factory == null) callback.accept(false) else factory.checkReady(callback)
    }

    override fun open(id: Int, path: String): ApkPopupEntry? = UIApi.uiService.fragmentFactory?.open(id, path)

    companion object {
        private val single by lazy { HandlerImpl() }

        @JvmStatic
        fun getInstance(): HandlerImpl = single
    }
}
