/*
 * Tests DefaultConnectivityProvider and LegacyConnectivityProvider against Robolectric's shadow
 * ConnectivityManager, reached through the same ConnectivityManagerWrapper the providers receive.
 * setUp clears the shadow's networks, so each test starts from nothing. capabilities builds
 * NetworkCapabilities with chosen transports, INTERNET and, by default, VALIDATED. activeNetwork
 * installs them on the active network and can add further networks. The default provider is judged
 * by capabilities: transport, validation, looking through a VPN and unregistering its callback.
 * The legacy provider reads only the active NetworkInfo.
 */
package com.veltavo.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ConnectivityProviderTest {
    private lateinit var wrapper: ConnectivityManagerWrapper
    private lateinit var manager: ConnectivityManager

    @Before
    fun setUp() {
        wrapper = ConnectivityManagerWrapper(RuntimeEnvironment.getApplication())
        // Fails setup at once if the wrapper has no manager.
        manager = wrapper.connectivityManager!!
        // Removes the networks the shadow starts with, so only the ones a test adds exist.
        shadowOf(manager).clearAllNetworks()
    }

    private fun capabilities(vararg transports: Int, validated: Boolean = true): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { caps ->
            transports.forEach { shadowOf(caps).addTransportType(it) }
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // validated = false leaves VALIDATED out; the tests use it to show that connected
            // requires it.
            if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

    /** Makes [caps] the active network's capabilities; [others] are further networks the device has. */
    private fun activeNetwork(caps: NetworkCapabilities, vararg others: NetworkCapabilities) {
        // Every network gets TYPE_WIFI info. The cellular test still reports mobile data, which
        // shows the default provider decides by capabilities, not by this type.
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED,
        )
        shadowOf(manager).setActiveNetworkInfo(info)
        // Reuses whatever network the manager reports as active, and creates and registers network
        // 1 only when there is none.
        val active = manager.activeNetwork ?: ShadowNetwork.newInstance(1).also { shadowOf(manager).addNetwork(it, info) }
        shadowOf(manager).setNetworkCapabilities(active, caps)
        others.forEachIndexed { i, other ->
            val network: Network = ShadowNetwork.newInstance(100 + i)
            shadowOf(manager).addNetwork(network, info)
            shadowOf(manager).setNetworkCapabilities(network, other)
        }
    }

    @Test
    fun defaultProviderReportsTheActiveNetworksTransport() {
        val provider = DefaultConnectivityProvider(wrapper)
        activeNetwork(capabilities(NetworkCapabilities.TRANSPORT_CELLULAR))

        assertTrue(provider.isConnected())
        // Cellular only: mobile data true, Wi-Fi false.
        assertTrue(provider.isMobileDataConnected())
        assertFalse(provider.isWifiConnected())
    }

    @Test
    fun defaultProviderCountsCellularWithWifiAsWifi() {
        val provider = DefaultConnectivityProvider(wrapper)
        activeNetwork(capabilities(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_WIFI))

        // When both transports are present, Wi-Fi wins and mobile data reads false.
        assertFalse(provider.isMobileDataConnected())
        assertTrue(provider.isWifiConnected())
    }

    @Test
    fun defaultProviderNeedsAValidatedNetworkToBeConnected() {
        val provider = DefaultConnectivityProvider(wrapper)
        activeNetwork(capabilities(NetworkCapabilities.TRANSPORT_WIFI, validated = false))

        // Without VALIDATED it is not connected, yet the transport is still reported as Wi-Fi.
        assertFalse(provider.isConnected())
        assertTrue(provider.isWifiConnected())
    }

    @Test
    fun defaultProviderLooksThroughAVpnAtTheNetworkBeneath() {
        val provider = DefaultConnectivityProvider(wrapper)
        activeNetwork(
            capabilities(NetworkCapabilities.TRANSPORT_VPN),
            capabilities(NetworkCapabilities.TRANSPORT_WIFI),
        )

        // The VPN's own capabilities carry no Wi-Fi transport, so Wi-Fi and connected here come
        // from the network beneath it.
        assertTrue(provider.isWifiConnected())
        assertTrue(provider.isConnected())
        assertFalse(provider.isMobileDataConnected())
    }

    @Test
    fun defaultProviderUnregistersItsCallbackWhenTheLifecycleEnds() {
        val provider = DefaultConnectivityProvider(wrapper)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The owner is RESUMED before registering, and the callback is expected in the shadow's
        // list straight after registerCallback.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val callback = object : ConnectivityManager.NetworkCallback() {}

        provider.registerCallback(owner.lifecycle, callback)
        assertTrue(callback in shadowOf(manager).networkCallbacks)

        // Reaching DESTROYED must take the callback out of the manager's list.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertFalse(callback in shadowOf(manager).networkCallbacks)
    }

    @Test
    fun legacyProviderReadsTheConnectedActiveNetworkType() {
        val provider = LegacyConnectivityProvider(wrapper)
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED,
            ),
        )
        // Connected mobile: connected, mobile and not Wi-Fi.
        assertEquals(listOf(true, true, false), listOf(provider.isConnected(), provider.isMobileDataConnected(), provider.isWifiConnected()))

        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED,
            ),
        )
        // A disconnected Wi-Fi network gives false for all three, so the type alone does not count
        // as connected.
        assertEquals(listOf(false, false, false), listOf(provider.isConnected(), provider.isMobileDataConnected(), provider.isWifiConnected()))
    }
}
