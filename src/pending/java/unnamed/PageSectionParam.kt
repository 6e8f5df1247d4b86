/*
 * Bundles a page section with its call-to-action data, an overlay-highlight flag and a start id.
 * It also carries two callbacks, one taking a string and an int and one taking two strings.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

internal data class PageSectionParam7(
	val pageSection: PageSection,
	val userActionsCallToActions: UserActionsCallToActions,
	val isOverlayHighlightEnabled: Boolean,
	val onUrlAndIdMapped: (String, Int) -> Unit,
	val startId: Int,
	val sendImpressionEvent: (String, String) -> Unit
) {
	/**
	 * The text is labelled Param rather than with the class name.
	 */
	override fun toString(): String =
		"Param(pageSection=" + pageSection + ", userActionsCallToActions=" + userActionsCallToActions +
			", isOverlayHighlightEnabled=" + isOverlayHighlightEnabled + ", onUrlAndIdMapped=" + onUrlAndIdMapped +
			", startId=" + startId + ", sendImpressionEvent=" + sendImpressionEvent + ")"
}
