/*
 * Checks whether the device has an active cellular, Wi-Fi or Ethernet connection and picks a wait
 * time from that result and a stored long value. It then logs the wait, suspends for it, and calls
 * prepareSdk on the given helper with forceInit set to true.
 */
package app.lifecycle.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.base.di.baseAppComponent
import app.cleaner.LogHelper
import app.prefs.PreferenceStore
import app.util.codec.ByteDecoder
import common.text.ByteTextDecoder2
import kotlinx.coroutines.delay

suspend fun sdkInitCoroutine(helper: SdkPrepareHelper) {
    val context = baseAppComponent.context()
    // Starts false, so if the connectivity check throws, the code treats the device as offline and
    // waits zero milliseconds.
    var isNetworkAvailable = false

    try {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 29 and newer read transport capabilities, and older versions fall back to
        // activeNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            isNetworkAvailable = capabilities != null && (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            )
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            isNetworkAvailable = networkInfo?.isConnected == true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Offline gives 0 ms. Online, a stored value below 1000 gives 10000 ms and any other value
    // gives 3000 ms, so a missing value (default 0) waits 10 s.
    val delayMillis = if (!isNetworkAvailable) {
        0L
    } else {
        val prevDelay = PreferenceStore.holder.longValue.decodeLong(ByteDecoder.decode(byteArrayOf(), 212), 0L)
        if (prevDelay < 1000L) 10000L else 3000L
    }

    LogHelper.logError(ByteDecoder.decode(byteArrayOf(), 123), ByteTextDecoder2.decode(byteArrayOf(), 199) + delayMillis)
    delay(delayMillis)
    // forceInit true skips the readiness checks in prepareSdk, so this call always succeeds.
    helper.prepareSdk(ByteDecoder.decode(byteArrayOf(), 255), true)
}
