package ad.strategy.view

/** The slot base under the name the ad slot uses. */
typealias LifecycleController = ad.strategy.core.view.AbsConsoleFragment
