/*
 * Carries the data needed to initialise a page section as a PageAction: its ids, section, route,
 * calls to action and leanback flag, with a toString that reports them under the name Initialize.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.PageSection

data class InitializeAction(
    val id: String,
    val pageSection: PageSection,
    val pageRoute: PageRoute,
    val stateId: String,
    val callToActions: CallToActions,
    val hasLeanback: Boolean
) : PageAction() {
    override fun toString(): String =
        "Initialize(id=$id, pageSection=$pageSection, pageRoute=$pageRoute, stateId=$stateId, callToActions=$callToActions, hasLeanback=$hasLeanback)"
}
