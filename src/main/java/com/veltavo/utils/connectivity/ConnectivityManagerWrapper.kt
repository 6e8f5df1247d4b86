package com.veltavo.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager

/**
 * The system's connectivity manager, or null where the device has none.
 */
class ConnectivityManagerWrapper(context: Context) {
    val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}
