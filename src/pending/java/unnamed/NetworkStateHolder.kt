/*
 * Keeps the store's state in step with connectivity, the content sources, the locale and the
 * session. getStore re-reads all of these under a lock before it hands out the store.
 * updateSessionState writes session fields under the same lock. Each write replaces the state only
 * when a value has changed, so updatedAt moves only on a real change.
 */
package unnamed

import kotlinx.coroutines.flow.update

class NetworkStateHolder(
    private val store: StateStore,
    private val connectivity: DelegatingHolder,
    private val networkTypeProvider: NetworkTypeSource,
    private val contentSource: ContentSourceProvider,
    private val locale: ValueMapper,
) {
    /**
     * A single lock serialises refreshes and session updates, so they never interleave.
     */
    private val lock = Any()

    /**
     * This field holds the latest session id and active flag, and each update is built on top of
     * it.
     */
    @Volatile
    private var state: NetworkState = NetworkState()

    fun getStore(): StateStore = synchronized(lock) {
        refreshNetworkState()
        store
    }

    /**
     * If the merged network state equals the one already stored, the state is left as it is and no
     * timestamp is stamped.
     */
    fun updateSessionState(sessionId: String, active: Boolean) {
        synchronized(lock) {
            state = state.copy(sessionIsActive = active, sessionId = sessionId)
            (store as StoreImpl).stateHolder.state.update { s ->
                if (s.networkState != state) {
                    // copy() does not carry stateId over, so it is set by hand on each copy
                    val changed = s.copy(networkState = state)
                    changed.stateId = s.stateId
                    val stamped = changed.copy(updatedAt = System.currentTimeMillis())
                    stamped.stateId = changed.stateId
                    stamped
                } else s
            }
        }
    }

    private fun refreshNetworkState() {
        // A missing internet capability gives DISCONNECTED whatever the reported type is. With the
        // capability present, NOT_CONNECTED and OTHER both map to UNSPECIFIED.
        val kind = when {
            !connectivity.hasInternetCapability() -> NetworkKind.DISCONNECTED
            else -> when (networkTypeProvider.currentType()) {
                NetworkType.WIFI -> NetworkKind.WIFI
                NetworkType.CELLULAR -> NetworkKind.CELLULAR
                NetworkType.WIRED -> NetworkKind.WIRED
                NetworkType.NOT_CONNECTED, NetworkType.OTHER -> NetworkKind.UNSPECIFIED
            }
        }
        val impl = store as StoreImpl
        impl.dispatch(NetworkAction(kind))

        // joinToString uses ", " as the separator. An empty source list gives "", which becomes
        // null below, while the flag is false.
        val contents = contentSource.getSources().joinToString()
        val connection = ConnectionInfo(contents.ifEmpty { null }, contentSource.getSources().isNotEmpty())
        impl.stateHolder.state.update { s ->
            if (s.connection != connection) {
                val changed = s.copy(connection = connection)
                changed.stateId = s.stateId
                val stamped = changed.copy(updatedAt = System.currentTimeMillis())
                stamped.stateId = changed.stateId
                stamped
            } else s
        }

        // The language is stored as a BCP 47 tag such as "en-US" and is replaced only when the tag
        // changes.
        val key = locale.getLocale().toLanguageTag()
        impl.stateHolder.state.update { s ->
            if (s.language != key) {
                val changed = s.copy(language = key)
                changed.stateId = s.stateId
                val stamped = changed.copy(updatedAt = System.currentTimeMillis())
                stamped.stateId = changed.stateId
                stamped
            } else s
        }
    }
}
