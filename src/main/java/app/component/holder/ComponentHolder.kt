/*
 * Lazily creates one shared holder whose helper exposes database access objects.
 */
package app.component.holder

class ComponentHolder {
    companion object {
        @JvmField
        val daoProvider = lazy {
            ComponentHolder()
        }
    }

    @JvmField
    val helper = DaoHolder()
}
