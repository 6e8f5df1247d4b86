package com.veltavo.android.events.interfaces

import com.veltavo.android.events.reachability.ReachabilityService.NetworkConnection
import kotlinx.coroutines.flow.Flow

/**
 * The kind of usable connection the device has, now and as it changes; null means none.
 */
interface IReachabilityService {
    val isConnected: Boolean

    fun getCurrentNetworkConnection(): NetworkConnection?

    fun observeNetworkConnection(): Flow<NetworkConnection?>
}
