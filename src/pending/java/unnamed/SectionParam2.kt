/*
 * Bundles a page section, its call-to-action sets, the overlay-badge flag and an initial-load
 * flag; toString labels the value Param rather than using the class name.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

data class SectionParam2(
    val pageSection: PageSection,
    val callToActions: CallToActions,
    val userActionsCallToActions: UserActionsCallToActions,
    val isOverlayBadgesEnabled: Boolean,
    val isInitialLoad: Boolean,
) {
    override fun toString(): String =
        "Param(pageSection=$pageSection, callToActions=$callToActions, " +
            "userActionsCallToActions=$userActionsCallToActions, " +
            "isOverlayBadgesEnabled=$isOverlayBadgesEnabled, isInitialLoad=$isInitialLoad)"
}
