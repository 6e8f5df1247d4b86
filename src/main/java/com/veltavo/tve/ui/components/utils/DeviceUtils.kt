package com.veltavo.tve.ui.components.utils

import android.os.Build

/**
 * Facts about the device the app runs on.
 */
object DeviceUtils {
    /**
     * True on devices made by Amazon (Fire TV, Fire tablets), which run Fire OS.
     */
    fun isAmazonDevice(): Boolean = Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
}
