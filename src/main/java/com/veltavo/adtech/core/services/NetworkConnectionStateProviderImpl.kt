/*
 * Keeps the default network's state in a BehaviorSubject. The state is seeded from the active
 * network's capabilities when the object is built, then updated by a default-network callback.
 * Each subscriber gets the latest state first, then every later change.
 */
package com.veltavo.adtech.core.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.veltavo.adtech.common.network.NetworkConnectionState
import com.veltavo.adtech.common.network.NetworkConnectionStateProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The default network's state from the system's connectivity service: the state when created, then each change
 * the service reports.
 */
class NetworkConnectionStateProviderImpl(context: Context) : NetworkConnectionStateProvider {
    /**
     * Must stay above state: property initializers run in order, and currentState() reads this
     * field, which would otherwise still be null.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val state = BehaviorSubject.createDefault(currentState())

    /**
     * Equal states in a row are dropped, such as repeated capability callbacks with the same two
     * flags; a new subscriber still gets the current state.
     */
    override val networkConnection: Observable<NetworkConnectionState> = state.distinctUntilChanged()

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                state.onNext(capabilities.toState())
            }

            override fun onLost(network: Network) {
                state.onNext(NetworkConnectionState.NetworkDisconnected)
            }
        })
    }

    /**
     * No active network, or one the service gives no capabilities for, counts as disconnected.
     */
    private fun currentState(): NetworkConnectionState =
        connectivityManager.activeNetwork
            ?.let { connectivityManager.getNetworkCapabilities(it) }
            ?.toState()
            ?: NetworkConnectionState.NetworkDisconnected

    /**
     * Connected only says that a network exists. A network that has not passed the system's
     * connectivity check gives isValidated false even when hasInternet is true.
     */
    private fun NetworkCapabilities.toState() = NetworkConnectionState.NetworkConnected(
        hasInternet = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
        isValidated = hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
    )
}
