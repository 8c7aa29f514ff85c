// Stand-in for a ROM detector library (rom.detect.core.RomChecker): tells the device's ROM family from
// Build.MANUFACTURER. Which family each of the library's checks A-D names is not known here; they are read as
// Xiaomi, Huawei, Oppo and Vivo.
package rom.detect.core

import android.os.Build

object RomChecker {
    class RomInfo(val name: String)

    @JvmStatic
    fun romInfo(): RomInfo = RomInfo(Build.MANUFACTURER)

    @JvmStatic
    fun isRomA(): Boolean = madeBy("xiaomi")

    @JvmStatic
    fun isRomB(): Boolean = madeBy("huawei")

    @JvmStatic
    fun isRomC(): Boolean = madeBy("oppo")

    @JvmStatic
    fun isRomD(): Boolean = madeBy("vivo")

    private fun madeBy(manufacturer: String): Boolean = Build.MANUFACTURER.equals(manufacturer, ignoreCase = true)
}
