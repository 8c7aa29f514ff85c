/*
 * Startup task that fills the shared StringMap singleton with four decoded key/value string pairs
 * during application onCreate; every other lifecycle hook is empty.
 */
package app.startup.config

import android.app.Application
import android.content.Context
import common.app.framework.core.startup.task.setup.AppInitializer
import app.strings.StringMap
import common.text.codec.bytes.decode.ByteDecoder
import support.text.codec.strings.StringDecoderUtil

public class StringConfigInitializer : AppInitializer{
    public override fun attachBaseContext(application: Application,base: Context) {
    }

    public override fun onCreate(application: Application) {
        // put returns the map, which allows the chain; each key and value is decoded from a byte
        // array with a numeric argument, and the third value goes through StringDecoderUtil rather
        // than ByteDecoder.
        StringMap.getInstance().put(ByteDecoder.decode(byteArrayOf(),(91)),ByteDecoder.decode(byteArrayOf(),(40))).put(ByteDecoder.decode(byteArrayOf(),(125)),ByteDecoder.decode(byteArrayOf(),(104))).put(ByteDecoder.decode(byteArrayOf(),(191)),StringDecoderUtil.decode(byteArrayOf(),(103))).put(ByteDecoder.decode(byteArrayOf(),(32)),ByteDecoder.decode(byteArrayOf(),(99)));

    }

    /**
     * Reports synchronous execution.
     */
    public override fun isAsync(): Boolean {
        return false
    }

    public override fun onTerminate(application: Application) {
    }

    public override fun onLowMemory(application: Application) {
    }

    public override fun onTrimMemory(application: Application,i: Int) {
    }

    public override fun getPriority(): Int {
        return 0
    }

}
