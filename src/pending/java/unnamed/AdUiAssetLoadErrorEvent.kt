/*
 * Telemetry event for an ad UI asset load failure, with a fixed name and category plus the given
 * message and attributes.
 */
package unnamed

data class AdUiAssetLoadErrorEvent(
    private val message: String?,
    private val attributes: AdUiAttributes,
) : AdUiEvent {
    override fun getName(): String = "com.ralranex.adtech.ad.ui.AssetLoadError"
    override fun getCategory(): String = "ad.ui"
    override fun getMessage(): String? = message
    override fun getAttributes(): TelemetryAttributes = attributes

    /**
     * A null message adds 0 here, because Kotlin's hashCode on a null receiver returns 0.
     */
    override fun hashCode(): Int {
        return attributes.hashCode() + message.hashCode() * 31
    }

    override fun toString(): String {
        return "AdUIAssetLoadErrorEvent(message=$message, attributes=$attributes)"
    }
}
