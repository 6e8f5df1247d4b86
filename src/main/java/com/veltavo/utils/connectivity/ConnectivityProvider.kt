package com.veltavo.utils.connectivity

import android.net.ConnectivityManager.NetworkCallback
import androidx.lifecycle.Lifecycle

/**
 * Answers which kind of network the device is on, and reports network changes to a callback for
 * as long as the given lifecycle lives.
 */
interface ConnectivityProvider {
    fun isMobileDataConnected(): Boolean

    fun isWifiConnected(): Boolean

    fun isConnected(): Boolean

    fun registerCallback(lifecycle: Lifecycle, networkCallback: NetworkCallback)
}
