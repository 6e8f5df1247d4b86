package unnamed

/** Network connectivity as the engine sees it. */
interface Observable2 {
    fun isConnected(): Boolean
}
