package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the Wi-Fi sign-in dialog is shown. */
sealed interface WifiSignInDialogState

object WifiSignInRequired : WifiSignInDialogState

object WifiSignInHidden : WifiSignInDialogState

/**
 * Shows the Wi-Fi sign-in dialog while the default network is a captive portal, one the user must sign in to
 * before it reaches the internet.
 */
class WifiSignInViewModel(context: Context) : ViewModel() {
    private val state = MutableStateFlow<WifiSignInDialogState>(WifiSignInHidden)

    val dialogState: StateFlow<WifiSignInDialogState> = state

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            state.value = if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)) {
                WifiSignInRequired
            } else {
                WifiSignInHidden
            }
        }

        override fun onLost(network: Network) {
            state.value = WifiSignInHidden
        }
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onCleared() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
