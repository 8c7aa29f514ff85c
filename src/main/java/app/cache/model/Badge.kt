/*
 * Declares a model type that keeps the default identity hashCode and equals.
 */
package app.cache.model

class Badge {
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
