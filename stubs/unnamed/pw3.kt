package unnamed

// Stands in for the cast framework's CastOptions (not served): the options the framework reads from the app's
// options provider. The app passes them by position; the names after volumeDeltaBeforeIceCreamSandwich are this
// stand-in's own. s and t fill two options that the app leaves at the framework's defaults; u is the media options
// used when the app gives none.
class pw3(
    val receiverApplicationId: String?,
    val supportedNamespaces: List<String>,
    val stopReceiverApplicationWhenEndingSession: Boolean,
    val launchOptions: gtd,
    val resumeSavedSession: Boolean,
    val castMediaOptions: iu3,
    val enableReconnectionService: Boolean,
    val volumeDeltaBeforeIceCreamSandwich: Double,
    val enableIpv6Support: Boolean,
    val outputSwitcherEnabled: Boolean,
    val remoteToLocalEnabled: Boolean,
    val routeFilterNamespaces: List<String>,
    val sessionTransferEnabled: Boolean,
    val mediaTransferRestrictedToSelfProviders: Boolean,
    val defaultOption1: Long,
    val defaultOption2: Long,
    val castConnectEnabled: Boolean,
    val persistentSessionEnabled: Boolean
) {
    companion object {
        @JvmField
        val s: Long = 0L

        @JvmField
        val t: Long = 0L

        @JvmField
        val u: iu3 = iu3(
            "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
            null,
            null,
            kkh().a(),
            false,
            true
        )
    }
}
