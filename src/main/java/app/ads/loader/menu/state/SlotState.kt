package app.ads.loader.menu.state

/** The state a menu slot reports to its consumers. */
open class SlotState
