/*
 * Answers connectivity questions from the deprecated NetworkInfo of the active network and
 * registers a caller's callback for networks that offer the internet capability. All three checks
 * go through getActiveNetworkInfo. registerCallback ties unregistration to the lifecycle's
 * ON_DESTROY event.
 */
package com.veltavo.utils.connectivity

import android.Manifest
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import androidx.annotation.RequiresPermission
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LegacyConnectivityProvider(
    private val connectivityManagerWrapper: ConnectivityManagerWrapper,
) : ConnectivityProvider, LifecycleObserver {

    /**
     * Assigned in registerCallback before registration. onDestroy needs it, so destroying before
     * registerCallback throws UninitializedPropertyAccessException.
     */
    private lateinit var networkCallback: NetworkCallback

    /**
     * Built once, on first registration. Because it requires only INTERNET, the callback hears
     * about every such network, not just the default one.
     */
    private val networkRequest by lazy {
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
    }

    override fun isMobileDataConnected(): Boolean =
        getActiveNetworkInfo()?.type == ConnectivityManager.TYPE_MOBILE

    override fun registerCallback(lifecycle: Lifecycle, networkCallback: NetworkCallback) {
        this.networkCallback = networkCallback
        observeLifecycle(lifecycle)
        registerNetworkCallback()
    }

    override fun isWifiConnected(): Boolean =
        getActiveNetworkInfo()?.type == ConnectivityManager.TYPE_WIFI

    @Suppress("DEPRECATION")
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun getActiveNetworkInfo(): NetworkInfo? =
        connectivityManagerWrapper.connectivityManager?.activeNetworkInfo?.takeIf { it.isConnected }

    private fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun registerNetworkCallback() {
        // Passes the same callback instance that unregisterNetworkCallback later removes.
        connectivityManagerWrapper.connectivityManager?.registerNetworkCallback(
            networkRequest,
            networkCallback,
        )
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    override fun isConnected(): Boolean {
        return getActiveNetworkInfo() != null
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun unregisterNetworkCallback() {
        connectivityManagerWrapper.connectivityManager?.unregisterNetworkCallback(
            networkCallback,
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        unregisterNetworkCallback()
    }
}
