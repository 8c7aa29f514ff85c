/*
 * Function object that builds each SdkPrepareHelper for the lazy prepareAction.
 */
package app.lifecycle.view

object SdkPrepareHelperFactory : () -> SdkPrepareHelper {
    override fun invoke(): SdkPrepareHelper {
        return SdkPrepareHelper()
    }
}
