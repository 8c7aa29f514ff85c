package newsapp.core.base.service.api

import app.request.handler.Handler2

/** The app's UI services; [UiService.fragmentFactory] makes the news pages (installed at start by WidgetRefreshInitializer). */
object UIApi {
    @JvmField
    val uiService = UiService()

    class UiService {
        var fragmentFactory: Handler2? = null
    }
}
