/*
 * Bundles a rail item's state, its page section, parent rail id and click handler; toString labels
 * it as Param.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

data class RailItemParam(
    val state: RailItemState,
    val pageSection: PageSection,
    val parentRailId: String,
    val onItemClick: ReceiverInvoker
) {
    override fun toString(): String =
        "Param(state=$state, pageSection=$pageSection, parentRailId=$parentRailId, onItemClick=$onItemClick)"
}
