package app.onboarding

/** Where the scene animation page reports its events. */
object SceneConfig {
    val reportTarget: String = BalanceFragment::class.java.simpleName
}
