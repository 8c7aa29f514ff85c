/*
 * Reports a VPN as active only for one app channel, compared case-insensitively; every other
 * channel gives false. Within that channel, two device brands, lowercased with Locale.US, return
 * true at once. Other devices have their network interfaces scanned for one that is up, has
 * addresses and matches by name. Any exception during the scan is printed, and the result falls
 * back to false.
 */
package app.startup2

import android.os.Build
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import lib.text.strings.decoder.StringDecoderUtil

object VpnDetector {

    fun isVpnActive(): Boolean {
        return if (AppStarter.getChannel().equals(StringDecoderUtil.StringDecoder(byteArrayOf(), 18), true)) {

            when (Build.BRAND.lowercase(Locale.US)) {
                StringDecoderUtil.StringDecoder(byteArrayOf(), 211), StringDecoderUtil.StringDecoder(byteArrayOf(), 125) ->
                    return true
                else -> {
                    try {
                        // getNetworkInterfaces can return null when the machine has no interfaces,
                        // hence the check below.
                        val niList = NetworkInterface.getNetworkInterfaces()
                        if (niList != null) {
                            // An active interface with addresses and a matching name counts as a VPN
                            for (intf in Collections.list(niList)) {
                                // Down interfaces and interfaces without addresses are skipped, so
                                // a matching but idle interface does not count.
                                if (!intf.isUp || intf.interfaceAddresses.size == 0) {
                                    continue
                                }
                                if ("" == intf.name || "" == intf.name) {
                                    return true
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                    return false
                }
            }

        }else{
            false
        }

    }

}
