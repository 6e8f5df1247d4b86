/*
 * Returns display metrics from the system-wide Resources rather than from any app context.
 */
package com.veltavo.adtech.sdk.ad.ui

import android.content.res.Resources
import android.util.DisplayMetrics

internal class ScreenMetricsProviderImpl : ScreenMetricsProvider {

    override fun getDisplayMetrics(): DisplayMetrics {
        return Resources.getSystem().displayMetrics
    }
}
