/*
 * Answers connectivity questions from NetworkCapabilities and ties a default-network callback to a
 * lifecycle. Each check builds a fresh list through getActiveCapabilities. That list holds the
 * active network's capabilities, or, when the active network is a VPN, the capabilities of every
 * non-VPN network, so a VPN is judged by the links beneath it. registerCallback stores the
 * callback and subscribes this object to the lifecycle, and onDestroy unregisters that stored
 * callback.
 */
package com.veltavo.utils.connectivity

import android.Manifest
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.veltavo.utils.log.Logger

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class DefaultConnectivityProvider(
    private val connectivityManagerWrapper: ConnectivityManagerWrapper,
) : ConnectivityProvider, LifecycleObserver {

    /**
     * Set only by registerCallback and read by onDestroy, so reaching onDestroy without a prior
     * registerCallback throws UninitializedPropertyAccessException.
     */
    private lateinit var networkCallback: NetworkCallback

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    override fun isMobileDataConnected(): Boolean {
        // Cellular alone is not enough. With a VPN running over both wifi and cellular, both links
        // are in the list, wifi is found and the result is false. Each of the two checks queries
        // the manager on its own, so they read two separate snapshots.
        return (hasCellularTransport() && !hasWifiTransport()).also {
            Logger.log("Mobile data is connected: $it")
        }
    }

    override fun registerCallback(lifecycle: Lifecycle, networkCallback: NetworkCallback) {
        this.networkCallback = networkCallback
        lifecycle.addObserver(this)

        // Tracks only the system default network. With no ConnectivityManager nothing is
        // registered, but the lifecycle observer stays attached.
        connectivityManagerWrapper.connectivityManager?.registerDefaultNetworkCallback(networkCallback)
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    override fun isWifiConnected(): Boolean {
        return hasWifiTransport().also {
            Logger.log("WiFi is connected: $it")
        }
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun getActiveCapabilities(): List<NetworkCapabilities> {
        val networkCapabilitiesList = mutableListOf<NetworkCapabilities>()
        // A missing ConnectivityManager leaves the list empty, which makes every check report
        // false.
        connectivityManagerWrapper.connectivityManager?.let { connectivityManager ->
            val activeNetwork = connectivityManager.activeNetwork
            // The return inside the inline let leaves the whole method with an empty list when the
            // active network has no capabilities.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                ?: return emptyList()

            val isCurrentNetworkVPN = networkCapabilities.isVpn()

            if (isCurrentNetworkVPN) {
                getNonVpnCapabilities(connectivityManager).forEach {
                    networkCapabilitiesList.add(it)
                }
            } else {
                networkCapabilitiesList.add(networkCapabilities)
            }
        }
        return networkCapabilitiesList
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun getNonVpnCapabilities(connectivityManager: ConnectivityManager): MutableList<NetworkCapabilities> {
        val nonVpnNetworks = mutableListOf<Network>()
        // Collects every non-VPN network the manager knows, not only the default one, so a
        // cellular network alongside wifi is counted too.
        for (network in connectivityManager.allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && !networkCapabilities.isVpn()) {
                nonVpnNetworks += network
            }
        }
        // Capabilities are read again for each kept network, and a network that lost them in
        // between is dropped rather than added as null.
        return mutableListOf<NetworkCapabilities>().apply {
            nonVpnNetworks.forEach { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { add(it) }
            }
        }
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun hasCellularTransport(): Boolean {
        val activeCapabilities = getActiveCapabilities()
        return activeCapabilities.any { it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) }
    }

    private fun NetworkCapabilities.isVpn() =
        hasTransport(NetworkCapabilities.TRANSPORT_VPN)

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun hasWifiTransport(): Boolean {
        val activeCapabilities = getActiveCapabilities()
        return activeCapabilities.any { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    override fun isConnected(): Boolean {
        var isAnyNetworkConnected = false
        val activeCapabilities = getActiveCapabilities()
        // Every network is checked and logged instead of stopping at the first hit. One network
        // with both INTERNET and VALIDATED is enough for true, while INTERNET without VALIDATED
        // counts as not connected.
        for (currentNetworkCapabilities in activeCapabilities) {
            val isNetworkConnected =
                currentNetworkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    currentNetworkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            if (isNetworkConnected) {
                Logger.log("Network CONNECTED $currentNetworkCapabilities")
                isAnyNetworkConnected = true
            } else {
                Logger.log("Network NOT CONNECTED $currentNetworkCapabilities")
            }
        }
        Logger.log("Network isAnyNetworkConnected $isAnyNetworkConnected")
        return isAnyNetworkConnected
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removes the same callback instance that registerCallback registered.
        connectivityManagerWrapper.connectivityManager?.unregisterNetworkCallback(networkCallback)
    }
}
