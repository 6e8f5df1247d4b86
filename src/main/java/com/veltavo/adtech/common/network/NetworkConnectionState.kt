package com.veltavo.adtech.common.network

import io.reactivex.Observable

/** The device's network as the SDK's retry queues read it. */
sealed class NetworkConnectionState {
    /** A network is up; [hasInternet] and [isValidated] tell whether it reaches the internet, as the system checked. */
    data class NetworkConnected(val hasInternet: Boolean, val isValidated: Boolean) : NetworkConnectionState()

    object NetworkDisconnected : NetworkConnectionState()
}

/** The network's state now and as it changes. */
interface NetworkConnectionStateProvider {
    val networkConnection: Observable<NetworkConnectionState>
}
