package app.sdk.init

import com.app.core.info.AppMarker

class DefaultStateStore : AppMarker
