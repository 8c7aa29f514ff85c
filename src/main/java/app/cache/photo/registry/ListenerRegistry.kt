/*
 * Holds one process-wide observer set, created once on first access under a lock.
 */
package app.cache.photo.registry

import java.util.concurrent.CopyOnWriteArraySet

class ListenerRegistry {
	
	val observers: CopyOnWriteArraySet<Any> = CopyOnWriteArraySet<Any>()
	
	companion object {
		val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
			ListenerRegistry()
		}
	}
}
