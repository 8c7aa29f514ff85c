/*
 * An empty marker interface, and AppInfoProvider.getConfig returns an implementation of it.
 */
package com.app.core.info

public interface AppMarker {

}
