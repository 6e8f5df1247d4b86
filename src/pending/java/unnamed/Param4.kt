/*
 * Immutable bundle of a page section, its call-to-action lists, a current state and an
 * overlay-badge flag.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

public data class Param4(
    public val data: PageSection,
    public val callToActions: CallToActionsList,
    public val userActionsCallToActions: UserActionsCallToActions,
    public val state: CurrentState,
    public val isOverlayBadgesEnabled: Boolean,
) {
    /**
     * The text starts with Param, not the class name, and lists all five properties in declaration
     * order.
     */
    override fun toString(): String =
        "Param(data=$data, callToActions=$callToActions, userActionsCallToActions=$userActionsCallToActions, state=$state, isOverlayBadgesEnabled=$isOverlayBadgesEnabled)"
}
