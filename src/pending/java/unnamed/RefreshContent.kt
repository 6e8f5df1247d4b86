/*
 * Content event carrying a page section, its call-to-action sets and the overlay-badge flag.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

public data class RefreshContent(val data: PageSection, val callToActions: CallToActions, val userActionsCallToActions: UserActionsCallToActions, val isOverlayBadgesEnabled: Boolean) :
    ContentEvent()
