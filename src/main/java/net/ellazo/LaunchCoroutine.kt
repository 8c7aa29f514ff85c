/*
 * Runs a suspending block and prints, instead of rethrowing, any Throwable it throws.
 */
package net.ellazo

internal class LaunchCoroutine(val block: suspend () -> Unit) {
    suspend operator fun invoke() {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
