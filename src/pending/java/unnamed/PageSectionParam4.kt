/*
 * Bundles a page section item, its section, call-to-action data and two two-argument callbacks for
 * rendering or handling that item.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem

data class PageSectionParam4(
    val pageSectionItem: PageSectionItem,
    val pageSection: PageSection,
    val userActionsCallToActions: UserActionsCallToActions,
    val onTimerButtonVisible: Function2<*, *, *>,
    val onUrlAndIdMapped: Function2<*, *, *>
) {
    /**
     * Prints as Param(...), with each callback shown through its own toString.
     */
    override fun toString(): String {
        return "Param(pageSectionItem=" + pageSectionItem + ", pageSection=" + pageSection +
            ", userActionsCallToActions=" + userActionsCallToActions + ", onTimerButtonVisible=" + onTimerButtonVisible +
            ", onUrlAndIdMapped=" + onUrlAndIdMapped + ")"
    }
}
