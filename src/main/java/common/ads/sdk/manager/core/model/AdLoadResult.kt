package common.ads.sdk.manager.core.model

import app.ads.loader.menu.MenuSlot
import app.ads.sdk.core.loader.session.model.Session

/** An ad's load and show result, as the loader reports it. */
typealias AdLoadResult = MenuSlot<Session>
