/*
 * Holds the inputs that describe one page section item for interaction and analytics use. Several
 * string fields default to empty, and the subtype and rail index have default values of their own.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem

data class SectionItemParams2(
  val pageSectionItem: PageSectionItem,
  val parentPageSectionItem: Identifier,
  val pageSection: PageSection,
  val locationPosition: Int,
  val feedbackEventType: FeedbackEventType,
  val pageSectionItemUri: String,
  val userActionAnalyticsMeta: Identifier,
  val linkText: String = "",
  val accessMessaging: String = "",
  val interactionElementType: InteractionType,
  val interactionElementSubtype: InteractionSubtype = InteractionSubtypeDefaults.NONE,
  val elementValue: String = "",
  val creativeImage: CreativeImage,
  val shortPreviewContentEditId: String = "",
  val contentId: String = "",
  val parentRailId: String = "",
  val parentRailIndex: Identifier = EmptyIdentifier,
) {
  /**
   * The text begins with "Params(" instead of the class name and lists all seventeen properties in
   * declaration order; equals, hashCode and copy are still generated by the data class.
   */
  override fun toString(): String =
    "Params(pageSectionItem=" + pageSectionItem +
      ", parentPageSectionItem=" + parentPageSectionItem +
      ", pageSection=" + pageSection +
      ", locationPosition=" + locationPosition +
      ", feedbackEventType=" + feedbackEventType +
      ", pageSectionItemUri=" + pageSectionItemUri +
      ", userActionAnalyticsMeta=" + userActionAnalyticsMeta +
      ", linkText=" + linkText +
      ", accessMessaging=" + accessMessaging +
      ", interactionElementType=" + interactionElementType +
      ", interactionElementSubtype=" + interactionElementSubtype +
      ", elementValue=" + elementValue +
      ", creativeImage=" + creativeImage +
      ", shortPreviewContentEditId=" + shortPreviewContentEditId +
      ", contentId=" + contentId +
      ", parentRailId=" + parentRailId +
      ", parentRailIndex=" + parentRailIndex + ")"
}
