package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

/**
 * Carries one page section together with call-to-action handlers, feature toggles and callbacks
 * for height, image errors and URL-to-id mappings. Data-class equality also compares the
 * function-typed fields, so two instances that hold different lambda objects are not equal.
 */
data class RatingsOverlayParam(
    val id: String,
    val data: PageSection,
    val callToActions: UserActionsCallToActions,
    val infoBlockHeightReporter: (Any?) -> Unit,
    val isScreenReaderEnabled: Boolean,
    val onRatingImageError: (String) -> Unit,
    val isOverlayHighlightEnabled: Boolean,
    val isOverlayBadgesEnabled: Boolean,
    val isEyebrowEnabled: Boolean,
    val onUrlAndIdMapped: (String, Map<String, String>) -> Unit,
    val isQuickCatchupEnabled: Boolean
) {
    /**
     * The printed label is Param, not the class name, so log searches for RatingsOverlayParam will
     * not match this output.
     */
    override fun toString(): String {
        return "Param(id=$id, data=$data, callToActions=$callToActions, infoBlockHeightReporter=$infoBlockHeightReporter, isScreenReaderEnabled=$isScreenReaderEnabled, onRatingImageError=$onRatingImageError, isOverlayHighlightEnabled=$isOverlayHighlightEnabled, isOverlayBadgesEnabled=$isOverlayBadgesEnabled, isEyebrowEnabled=$isEyebrowEnabled, onUrlAndIdMapped=$onUrlAndIdMapped, isQuickCatchupEnabled=$isQuickCatchupEnabled)"
    }
}
