/*
 * Gives ProviderHolder a shared DEFAULT instance of an empty nested implementation.
 */
package app.launch.internal

interface ProviderHolder {
    companion object {
        val DEFAULT: ProviderHolder = Impl()

        class Impl : ProviderHolder
    }
}
