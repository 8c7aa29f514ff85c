package app.event

/** A system-event source of the app: [register] hooks it to its broadcasts or live data (ReceiverRegistry lists them). */
abstract class BaseComponent {
    abstract fun register()
}
