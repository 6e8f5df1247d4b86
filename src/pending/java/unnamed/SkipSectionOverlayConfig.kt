/*
 * Default settings for the skip-section overlay: an id, z-order, display policy, a 7,000 ms
 * timeout and an optional promo provider.
 */
package unnamed

internal data class SkipSectionOverlayConfig(
    val id: String = "SkipSectionOverlay",
    val zOrderIndex: ZOrderIndex = ZOrderIndex(7),
    val policy: OverlayDisplayPolicy = OverlayDisplayPolicy(15),
    val timeoutInMillis: Long = 7_000L,
    val promoViewModelProvider: PromoViewModelProvider? = null,
)
