/*
 * Checks how ReachabilityService maps Android network state to a NetworkConnection through
 * Robolectric's connectivity shadows. The service takes its first value from the active network
 * and then follows its NetworkCallback, which the tests call directly. A validated Wi-Fi network
 * gives WIFI, a cellular one gives CELLULAR, and a lost, unvalidated or other-transport network
 * gives null. Each test builds the service after setting up the manager, so the state it reads at
 * construction is the state arranged by that test.
 */
package com.veltavo.android.events.reachability

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import com.veltavo.android.events.reachability.ReachabilityService.NetworkConnection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ReachabilityServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this manager is used to arrange the active network and to inspect the
     * registered callbacks.
     */
    private val manager = context.getSystemService(ConnectivityManager::class.java)!!

    /**
     * Builds capabilities for one transport with internet access; the validated capability is
     * added only when asked for, so unvalidated networks can be tested.
     */
    private fun capabilities(transport: Int, validated: Boolean = true): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { caps ->
            shadowOf(caps).addTransportType(transport)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

    @Test
    fun publishesTheCurrentConnectionAndFollowsTheDefaultNetwork() = runBlocking {
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED,
            ),
        )
        // Attaches validated Wi-Fi capabilities to the active network, so the service's first
        // value can be WIFI.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities(NetworkCapabilities.TRANSPORT_WIFI))

        val service = ReachabilityService(context)
        assertEquals(NetworkConnection.WIFI, service.observeNetworkConnection().first())
        assertTrue(service.isConnected)
        // The service must have registered its callback with the connectivity manager on
        // construction.
        assertTrue(service.networkCallback in shadowOf(manager).networkCallbacks)

        val network = ShadowNetwork.newInstance(7)
        // A capability change on any network replaces the published connection, here with
        // CELLULAR.
        service.networkCallback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_CELLULAR))
        assertEquals(NetworkConnection.CELLULAR, service.observeNetworkConnection().first())

        service.networkCallback.onLost(network)
        // Losing the network publishes null rather than keeping the last connection.
        assertNull(service.observeNetworkConnection().first())
    }

    @Test
    fun anUnvalidatedOrNonWifiNonCellularNetworkIsNoConnection() = runBlocking {
        val service = ReachabilityService(context)
        val network = ShadowNetwork.newInstance(8)

        // Wi-Fi without the validated capability counts as no connection.
        service.networkCallback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_WIFI, validated = false))
        assertNull(service.observeNetworkConnection().first())

        // A validated Ethernet network is also null, since only Wi-Fi and cellular map to a
        // connection.
        service.networkCallback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_ETHERNET))
        assertNull(service.observeNetworkConnection().first())
    }

    @Test
    fun isNotConnectedWithoutAnActiveNetwork() {
        shadowOf(manager).clearAllNetworks()
        // With no networks and no active network info, the current connection is null and
        // isConnected is false.
        shadowOf(manager).setActiveNetworkInfo(null)

        val service = ReachabilityService(context)
        assertNull(service.getCurrentNetworkConnection())
        assertFalse(service.isConnected)
    }
}
