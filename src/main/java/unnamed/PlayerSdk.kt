package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Process-wide player state: the open players and their playback slots, the SDK's global config
 * once the app initialized it, and the device context and monitor made with the first player.
 */
object PlayerSdk {
    val registry = Registry()
    val playerScopes = PlayerScopes

    /** Set by the app to initialize the SDK; null while it is not initialized. */
    @Volatile
    var globalConfig: GlobalConfig? = null

    @Volatile
    var deviceContext: DeviceContext? = null

    private val dependencies = Dependencies()

    fun isInitialized(): Boolean = globalConfig != null

    fun config(): GlobalConfig = globalConfig ?: throw IllegalStateException("PlayerSdk is not initialized")

    fun dependencies(): Dependencies = dependencies

    fun deviceMonitor(): NetworkMonitor = dependencies.networkMonitor()

    data class GlobalConfig(val instrumentationEnabled: Boolean)

    class Registry {
        val state = State()
        val store: State get() = state
        val players: Map<PlayerId, Player2> get() = state.players
    }

    class State {
        val players = LinkedHashMap<PlayerId, Player2>()
        val events = PublishSubject.create<PlayerAddedEvent>()
        val removedPlayers = PublishSubject.create<PlayerRemovedEvent>()
        val activePlaybacks = LinkedHashSet<PlayerId>()
    }

    class Dependencies {
        private val monitor = NetworkMonitor()

        fun networkMonitor(): NetworkMonitor = monitor
    }

    /**
     * Follows the device's network once started (again only for another device context). Before
     * that, or without a device context, the network counts as Wi-Fi.
     */
    class NetworkMonitor {
        private val type = BehaviorSubject.createDefault(NetworkType.WIFI)
        private var startedWith: Context? = null
        private var registered: Pair<ConnectivityManager, ConnectivityManager.NetworkCallback>? = null

        @Synchronized
        fun start() {
            val context = deviceContext?.context ?: return
            if (startedWith === context) return
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
            startedWith = context
            registered?.let { (oldManager, oldCallback) -> oldManager.unregisterNetworkCallback(oldCallback) }
            registered = null
            type.onNext(typeOf(manager.getNetworkCapabilities(manager.activeNetwork)))
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    type.onNext(typeOf(capabilities))
                }

                override fun onLost(network: Network) {
                    type.onNext(NetworkType.NONE)
                }
            }
            manager.registerDefaultNetworkCallback(callback)
            registered = manager to callback
        }

        fun isOnMobileNetwork(): Boolean = networkType().value == NetworkType.CELLULAR

        fun networkType(): BehaviorSubject<NetworkType> = type

        private fun typeOf(capabilities: NetworkCapabilities?): NetworkType = when {
            capabilities == null -> NetworkType.NONE
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.WIFI
        }
    }

    enum class NetworkType { WIFI, CELLULAR, NONE }
}
