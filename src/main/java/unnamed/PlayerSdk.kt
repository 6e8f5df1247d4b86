package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/** Process-wide player state: the open players, their playback slots, and the device services. */
object PlayerSdk {
    val registry = Registry()
    val playerScopes = PlayerScopes

    @Volatile
    var context: Context? = null

    private val dependencies = Dependencies()

    fun dependencies(): Dependencies = dependencies

    class Registry {
        val state = State()
        val players: Map<PlayerId, Player2> get() = state.players
    }

    class State {
        val players = LinkedHashMap<PlayerId, Player2>()
        val removedPlayers = PublishSubject.create<PlayerRemovedEvent>()
        val activePlaybacks = LinkedHashSet<PlayerId>()
    }

    class Dependencies {
        private val monitor = NetworkMonitor()

        fun networkMonitor(): NetworkMonitor = monitor
    }

    /** Reads the active network from the system; with no context known the network counts as Wi-Fi. */
    class NetworkMonitor {
        fun isOnMobileNetwork(): Boolean = networkType().value == NetworkType.CELLULAR

        fun networkType(): BehaviorSubject<NetworkType> {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
            val type = when {
                capabilities == null -> if (manager == null) NetworkType.WIFI else NetworkType.NONE
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                else -> NetworkType.WIFI
            }
            return BehaviorSubject.createDefault(type)
        }
    }

    enum class NetworkType { WIFI, CELLULAR, NONE }
}
