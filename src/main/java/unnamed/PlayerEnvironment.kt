package unnamed

/** Host services a player is built with. */
class PlayerEnvironment(val tracer: Tracer?) {
    companion object {
        /** The SDK's process-wide services (the network monitor). */
        fun get(): PlayerSdk.Dependencies = PlayerSdk.dependencies()
    }
}
