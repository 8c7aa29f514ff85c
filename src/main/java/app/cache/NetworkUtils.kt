/*
 * Reports whether the device has a usable network connection. It uses NetworkCapabilities on
 * Android Q and later and the older NetworkInfo API below that, and any exception during the check
 * is logged and treated as offline.
 */
package app.cache

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.strings.decoder.bytes.core.ByteDecoder
import lib.crypto.strings.util.StringDecoderUtil

object NetworkUtils {
    /**
     * 检查网络是否可用
     * @return true 如果网络可用, false 如果网络不可用
     */
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        try {
            val systemService = AppContextHolder.application.getSystemService(ByteDecoder.decode(byteArrayOf(), 240))
                ?: throw NullPointerException(StringDecoderUtil.decode(byteArrayOf(), 162))
            val connectivityManager = systemService as ConnectivityManager
            
            // On Q and above, only cellular, Wi-Fi or Ethernet transports count. With no active
            // network the capabilities come back null, so the result is false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
                return capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || 
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || 
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
            } else {
                val activeNetwork = connectivityManager.getActiveNetworkInfo()
                return activeNetwork != null && activeNetwork.isConnected()
            }
        } catch (e: Exception) {
            // Returning false here also covers the NullPointerException thrown when the service
            // lookup fails.
            e.printStackTrace()
            return false
        }
    }
}
