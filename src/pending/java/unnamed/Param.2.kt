/*
 * Bundles what handling one user action on a page section item needs: the action and its calls to
 * action, the section and item, select options, interaction type and button id.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.UserAction

/**
 * The trailing fields have defaults, so callers set only the ones their event uses.
 */
data class Param7(
    val userActionsCallToActions: UserActionsCallToActions,
    val userAction: UserAction,
    val pageSection: PageSection,
    val pageSectionItem: PageSectionItem,
    val selectOptions: Map<String, *>,
    val elementType: InteractionType,
    val artworkImage: CreativeImage = NoArtworkImage,
    val buttonId: String,
    val exitUrl: String = "",
    val targetText: String? = null,
    val feedbackEventType: FeedbackEventType =
        FeedbackEvents.DEFAULT,
    val locationPosition: Int = 0,
    val kebabInfo: KebabInfo? = null,
    val shortPreviewContentEditId: String = "",
    val tileHostId: String = "",
)
