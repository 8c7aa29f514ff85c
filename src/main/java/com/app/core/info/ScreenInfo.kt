/*
 * Reports the display's width, height, density in dpi and orientation as integers.
 */
package com.app.core.info

public interface ScreenInfo {

    fun getWidth(): Int

    fun getHeight(): Int

    fun getDensityDpi(): Int

    fun getOrientation(): Int
}
