package unnamed

/** Whether the user lets the player stream, and prefetch, over a mobile network. */
class NetworkPolicy(@Volatile var settings: Settings = Settings(allowStreamOverMobileNetwork = true, ignoreNetworkRestrictions = false)) {
    data class Settings(
        val allowStreamOverMobileNetwork: Boolean,
        val ignoreNetworkRestrictions: Boolean,
        val prefetchOverMobileAllowed: Boolean = false,
    ) {
        /** The preload manager's name for [allowStreamOverMobileNetwork]. */
        val mobileStreamingAllowed: Boolean get() = allowStreamOverMobileNetwork
    }
}
