/*
 * Builds a PlatformInfo snapshot of the running device from Build fields and Context-based TV
 * checks.
 */
package com.veltavo.gi.data.platform.sources

import android.content.Context
import android.os.Build
import com.veltavo.gi.data.platform.model.PlatformInfo
import com.veltavo.gi.extensions.isFireTv
import com.veltavo.gi.extensions.isTelevision

class PlatformDataSourceImpl(
    private val context: Context
) : PlatformDataSource {

    /**
     * Fire TV is tested before generic television, so a device matching both is reported as
     * FireTV, not AndroidTV.
     */
    private fun inferPlatform(): PlatformInfo.Platform = when {
        context.isFireTv() -> PlatformInfo.Platform.FireTV
        context.isTelevision() -> PlatformInfo.Platform.AndroidTV
        else -> PlatformInfo.Platform.Android
    }

    /**
     * A new PlatformInfo is built on each call; osBrand reuses the Fire TV test, and each !!
     * throws NullPointerException if that Build field is null.
     */
    override fun getPlatformInfo(): PlatformInfo = PlatformInfo(
        appVersion = "22.0.1",
        osBrand = if (context.isFireTv()) "Fire OS" else "Android",
        apiLevel = Build.VERSION.SDK_INT,
        osVersion = Build.VERSION.RELEASE!!,
        deviceManufacturer = Build.MANUFACTURER!!,
        deviceName = Build.MODEL!!,
        platform = inferPlatform()
    )
}
