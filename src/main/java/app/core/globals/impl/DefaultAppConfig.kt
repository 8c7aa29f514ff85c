/*
 * Supplies an AppMarker with no members of its own, used as AppInfoImpl's default config.
 */
package app.core.globals.impl

import com.app.core.info.AppMarker

class DefaultAppConfig : AppMarker {

}
