/*
 * Defines an ARouter IProvider exposing a clearTaskAfterSenseFinished flag, two configuration
 * calls and a Stoppable getter.
 */
package app.route.service

import app.route.Stoppable
import com.alibaba.android.arouter.facade.template.IProvider

interface SenseService : IProvider {
    var clearTaskAfterSenseFinished: Boolean
    fun setHomeStyleAliveActivityLimit(number: Int)
    fun useSimpleFeedStyle(enabled: Boolean)
    fun getLockReceiverWatcher(): Stoppable
}
