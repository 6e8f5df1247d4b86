/*
 * Tracks whether the device has a usable Wi-Fi or cellular connection, both as an on-demand check
 * and as a StateFlow of changes. The flow is seeded in init from the active network, and then a
 * ConnectivityManager callback pushes updates. Capability changes push a new value, loss pushes
 * null, and below Android M availability pushes one too. Apart from loss, each value is computed
 * by the capabilities-based getNetworkConnection or, below M, the legacy network-info lookup, so
 * WIFI, CELLULAR or null is decided by the same rules.
 */
package com.veltavo.android.events.reachability

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import com.veltavo.android.events.interfaces.IReachabilityService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ReachabilityService(context: Context) : IReachabilityService {
    /**
     * Latest published connection, where null means no usable connection; it is assigned in init
     * before the callback is registered, so no callback can run against an unassigned flow.
     */
    private val connectionPublisher: MutableStateFlow<NetworkConnection?>

    /**
     * Must stay declared above the init block, because init reads it through
     * getCurrentNetworkConnection and property initializers run in declaration order.
     */
    internal var connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    internal val networkCallback: NetworkCallback = object : NetworkCallback() {
        override fun onAvailable(network: Network) {
            // On M and later this is skipped and only onCapabilitiesChanged updates the flow,
            // since the M+ rule needs the validated capability.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                this@ReachabilityService.connectionPublisher.value = getNetworkConnection(network)
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            this@ReachabilityService.connectionPublisher.value =
                getNetworkConnection(networkCapabilities)
        }

        override fun onLost(network: Network) {
            this@ReachabilityService.connectionPublisher.value = null
        }
    }

    enum class NetworkConnection {
        WIFI,
        CELLULAR,
    }

    init {
        connectionPublisher = MutableStateFlow(getCurrentNetworkConnection())
        // registerDefaultNetworkCallback exists from API 24 and follows the system default
        // network; older versions register a request-based callback instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val request: NetworkRequest =
                NetworkRequest.Builder()
                    .addCapability(12)
                    .build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
    }

    private fun getNetworkConnection(network: Network): NetworkConnection? {
        return getNetworkConnection(connectivityManager.getNetworkCapabilities(network))
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun postAndroidMInternetCheck(connectivityManager: ConnectivityManager): Boolean {
        return postAndroidMNetworkConnection(connectivityManager) != null
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun postAndroidMNetworkConnection(connectivityManager: ConnectivityManager): NetworkConnection? {
        return getNetworkConnection(
            connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork,
            ),
        )
    }

    @Suppress("DEPRECATION")
    private fun preAndroidMInternetCheck(connectivityManager: ConnectivityManager): Boolean {
        return preAndroidMNetworkConnection(connectivityManager) != null
    }

    @Suppress("DEPRECATION")
    private fun preAndroidMNetworkConnection(connectivityManager: ConnectivityManager): NetworkConnection? {
        // No active network info gives null; any active type other than TYPE_WIFI, not only
        // mobile, maps to CELLULAR.
        return connectivityManager.activeNetworkInfo?.type?.let { typeName ->
            if (typeName == ConnectivityManager.TYPE_WIFI) {
                NetworkConnection.WIFI
            } else {
                NetworkConnection.CELLULAR
            }
        }
    }

    /**
     * Reads the active network at call time, independent of the value currently held in the flow.
     */
    override fun getCurrentNetworkConnection(): NetworkConnection? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            postAndroidMNetworkConnection(connectivityManager)
        } else {
            preAndroidMNetworkConnection(connectivityManager)
        }
    }

    /**
     * True exactly when the current connection resolves to WIFI or CELLULAR; for example, on M+ a
     * validated network with only an Ethernet transport resolves to null and so gives false.
     */
    override val isConnected: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            postAndroidMInternetCheck(connectivityManager)
        } else {
            preAndroidMInternetCheck(connectivityManager)
        }

    /**
     * Being a StateFlow, a new collector receives the current value at once, and equal consecutive
     * values are not emitted again.
     */
    override fun observeNetworkConnection(): Flow<NetworkConnection?> = connectionPublisher

    @SuppressLint("InlinedApi")
    private fun getNetworkConnection(capabilities: NetworkCapabilities?): NetworkConnection? {
        var connection: NetworkConnection? = null
        // From Android M on, the network must also be validated
        val isUseable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } else {
            // Elvis binds tighter than &&, so null capabilities yield false before the !! is
            // evaluated.
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false &&
                capabilities!!.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        if (isUseable) {
            // Wi-Fi is tested first, so a network reporting both transports counts as WIFI; a
            // usable network with neither transport still returns null.
            when {
                capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    connection = NetworkConnection.WIFI
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    connection = NetworkConnection.CELLULAR
                }
            }
        }
        return connection
    }
}
