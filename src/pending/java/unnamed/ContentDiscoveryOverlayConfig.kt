/*
 * Holds the content-discovery overlay setup: a fixed id, its own policy instance, a z-order index
 * shared by every instance, and two optional view providers taken from the constructor. Equality
 * compares the id, the policy and both providers by their own equals. The z-order lives in the
 * companion, so it appears in hashCode and toString but is never compared.
 */
package unnamed

class ContentDiscoveryOverlayConfig(
    tabViewProvider: DiscoverableContentTabViewProvider?,
    contentViewProvider: ApiErrorHandler? = null,
) {
    val overlayId: String = "ContentDiscoveryOverlay"
    val policy: OverlayPolicy = OverlayPolicy()
    val discoverableContentTabViewProvider: DiscoverableContentTabViewProvider? = tabViewProvider
    val discoverableContentViewProvider: ApiErrorHandler? = contentViewProvider

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentDiscoveryOverlayConfig) return false

        if (overlayId != other.overlayId) return false
        if (policy != other.policy) return false
        // Either provider may be null; two nulls count as equal here.
        if (discoverableContentTabViewProvider != other.discoverableContentTabViewProvider) return false
        if (discoverableContentViewProvider != other.discoverableContentViewProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = overlayId.hashCode()
        // The z-order is the same constant for every instance, so mixing it in shifts all hashes
        // alike and equal objects still hash equally.
        result = 31 * result + OVERLAY_Z_ORDER.hashCode()
        result = 31 * result + policy.hashCode()
        // A null provider contributes 0, matching equals, where two nulls are equal.
        result = 31 * result + (discoverableContentTabViewProvider?.hashCode() ?: 0)
        result = 31 * result + (discoverableContentViewProvider?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentDiscoveryOverlayConfig(" +
            "id=$overlayId, " +
            "zOrderIndex=$OVERLAY_Z_ORDER, " +
            "policy=$policy, " +
            "discoverableContentTabViewProvider=$discoverableContentTabViewProvider, " +
            "discoverableContentViewProvider=$discoverableContentViewProvider" +
            ")"
    }

    companion object {
        /**
         * A single shared value. It needs no check in equals because every instance holds the same
         * one.
         */
        private val OVERLAY_Z_ORDER = ZOrderIndex(17)
    }
}
