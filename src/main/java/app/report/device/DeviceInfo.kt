/*
 * Builds a header map describing the device and app for outgoing reports. A lazily built map holds
 * brand, model, SDK level, a ROM property read through a reflected static method of Build, the ROM
 * name and app version. buildHeaders copies that map and adds two user-agent entries.
 * getCachedUserAgent reuses userAgentCache while it holds a non-empty value. getUserAgent depends
 * on the AppStarter session and init state.
 */
package app.report.device

import android.os.Build
import android.text.TextUtils
import app.startup2.AppStarter
import app.launch.internal.ForwardingDelegate
import app.xml.MethodCache
import base.core.cache.store.AdEntry
import base.core.cache.store.CacheDirectory
import com.platform.shell.base.entry.app.ComponentHolder
import base.process.StringConstants
import decode.strings.util.StringDecoderUtil
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import rom.detect.core.RomChecker
import core.util.lazy.Lazies as LazyFactory
import text.codec.bytes.core.ByteDecoder

object DeviceInfo {
    val userAgentCache = AdEntry<String>(30_000L)

    /**
     * Computed through LazyFactory.create and kept in insertion order by LinkedHashMap;
     * buildHeaders copies it rather than handing it out.
     */
    val deviceInfoLazy by LazyFactory.create {
        val info = LinkedHashMap<String, String>()
        info[ByteDecoder.decrypt(byteArrayOf(), 120)] = Build.BRAND
        info[ByteDecoder.decrypt(byteArrayOf(), 80)] = Build.MODEL
        info[StringDecoderUtil.StringDecoder.decryptString1(byteArrayOf(), 31)] = Build.VERSION.SDK_INT.toString()
        val romPropertyKey = ByteDecoder.decrypt(byteArrayOf(), 186)
        val methodCache = MethodCache()
        // Each later ROM match overrides the earlier one
        var romKey = ""
        if (RomChecker.isRomA()) {
            // With no ROM check matching, romKey stays empty and that empty key is still passed to
            // the reflected getter.
            romKey = ByteDecoder.decrypt(byteArrayOf(), 138)
        }
        if (RomChecker.isRomB()) {
            romKey = StringDecoderUtil.StringDecoder.decryptString1(byteArrayOf(), 166)
        }
        if (RomChecker.isRomC()) {
            romKey = ByteDecoder.decrypt(byteArrayOf(), 84)
        }
        if (RomChecker.isRomD()) {
            romKey = ByteDecoder.decrypt(byteArrayOf(), 173)
        }
        // Resolve a hidden static String-argument method of Build once and make it accessible
        if (methodCache.method == null) {
            synchronized(methodCache) {
                if (methodCache.method == null) {
                    val declaredMethod: Method? = try {
                        Build::class.java.getDeclaredMethod(ByteDecoder.decrypt(byteArrayOf(), 200), String::class.java)
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                        null
                    }
                    if (declaredMethod != null) {
                        // The method is looked up with getDeclaredMethod, so it is made accessible
                        // before any invoke; otherwise invoke could throw IllegalAccessException.
                        declaredMethod.isAccessible = true
                        methodCache.method = declaredMethod
                    }
                }
            }
        }
        val getter = methodCache.method
        var romProperty: String
        if (getter != null) {
            val invoked: String? = try {
                // Receiver is null because the method is static. Only IllegalAccessException and
                // InvocationTargetException are caught; either one yields null and then an empty
                // property.
                getter.invoke(null, romKey) as String?
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                null
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                null
            }
            romProperty = invoked ?: ""
        } else {
            romProperty = ""
        }
        // The same decrypt call used for the method name is reused here, so a result equal to it
        // counts as no value, just like an empty one.
        if (TextUtils.isEmpty(romProperty) || ByteDecoder.decrypt(byteArrayOf(), 200) == romProperty) {
            romProperty = ""
        }
        info[romPropertyKey] = romProperty
        info[StringDecoderUtil.StringDecoder.decryptString1(byteArrayOf(), 56)] = RomChecker.romInfo().name
        info[StringDecoderUtil.StringDecoder.decryptString1(byteArrayOf(), 14)] = AppStarter.getAppVersion()
        info
    }

    fun getUserAgent(isGms: Boolean): String {
        // Anything other than an exact true in sessionState, including null, yields an empty user
        // agent.
        if (AppStarter.sessionState.get() != true) return ""
        val processName = if (AppStarter.initialized) {
            // Before AppStarter.initialized, the process name is empty, so every branch below
            // returns "".
            CacheDirectory.normalize(ComponentHolder.baseAppComponent.getProcessName()).lowercase(Locale.getDefault())
        } else {
            ""
        }
        return if (isGms) {
            processName
        } else if (processName.contains(StringConstants.decryptString9()) || processName.contains(StringConstants.decryptString4())) {
            processName
        } else {
            ""
        }
    }

    fun getCachedUserAgent(): String {
        val cache = userAgentCache
        val cached = cache.get()
        // A null or empty entry forces recomputation; any non-empty value is returned unchanged.
        if (!cached.isNullOrEmpty()) return cached
        // Which of the two strings is stored depends on ForwardingDelegate.isReady() at the moment
        // of the first miss.
        val userAgent = if (ForwardingDelegate.isReady())
            ByteDecoder.decrypt(byteArrayOf(), 70)
        else
            StringDecoderUtil.StringDecoder.decryptString1(byteArrayOf(), 175)
        // Value and timestamp are written together so the entry records when it was filled.
        cache.value = userAgent
        cache.timestamp = System.currentTimeMillis()
        return userAgent
    }

    fun buildHeaders(isGms: Boolean): HashMap<String, String> {
        val headers = HashMap<String, String>()
        try {
            headers.putAll(deviceInfoLazy)
            headers[ByteDecoder.decrypt(byteArrayOf(), 119)] = getCachedUserAgent()
            headers[ByteDecoder.decrypt(byteArrayOf(), 162)] = getUserAgent(isGms)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return headers
    }
}
