/*
 * Asks ConnectivityManager for the active network's capabilities and checks the internet flag; a
 * missing service or missing capabilities gives false.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Tells whether the device's active network reaches the internet. */
class ConnectivityChecker(private val context: Context) {
    fun hasInternetCapability(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        // With no active network, activeNetwork is null and this lookup returns null.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
