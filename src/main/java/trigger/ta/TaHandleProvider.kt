/*
 * Builds a new ResultFactory from fresh deps, a helper and a logger on each call. TaHandle calls
 * it once through its lazy property.
 */
package trigger.ta

import app.deeplink.ResultFactory
import com.lib.core.util.log.impl.AppLogger
import com.text.xor.core.string.StringDecoder

object TaHandleProvider : () -> ResultFactory {
    override fun invoke(): ResultFactory {
        return ResultFactory(
            ResultFactoryDeps(),
            ResultFactoryHelper(),
            AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 205))
        )
    }
}
