/*
 * Exposes whether the device has a default network as a state flow. start seeds the value from the
 * current active network, then a default-network callback sets it true on onAvailable and false on
 * onLost. Until start runs, online stays false.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Follows the device signals the app reacts to: whether a default network is up. */
class SignalsController(private val context: Context) {
    private val _online = MutableStateFlow(false)
    val online: StateFlow<Boolean> = _online

    fun start() {
        // With no connectivity service, start returns at once, no callback is registered, and
        // online stays false.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return
        _online.value = connectivityManager.activeNetwork != null
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                _online.value = true
            }

            override fun onLost(network: Network) {
                _online.value = false
            }
        })
    }
}
