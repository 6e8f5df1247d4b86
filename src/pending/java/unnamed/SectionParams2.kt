/*
 * Bundles one page section's data, action sets, current rail state and mapping callbacks with
 * three feature flags; the two two-argument callbacks take their nullable String in opposite
 * positions.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

data class SectionParams2(
    val id: String,
    val pageSection: PageSection,
    val callToActions: CallToActions,
    val userActionsCallToActions: UserActionsCallToActions,
    val currentState: RailState,
    val onKebabDataMapped: (KebabDataMapped) -> Unit,
    val onTileIdMapped: (String) -> Unit,
    val onUrlAndIdMapped: (String, String?) -> Unit,
    val onLongPressUrlMapped: (String?, String) -> Unit,
    val isSocialShareEnabled: Boolean,
    val isBannerEnabled: Boolean,
    val hasLeanback: Boolean
)
