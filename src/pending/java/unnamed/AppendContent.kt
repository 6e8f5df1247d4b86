/*
 * PlayerAction bundling a page section, its call-to-action handlers, an overlay highlight flag, an
 * item limit and callbacks for id mapping, current target lookup and impressions.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ContentFeedMaxItemCount
import com.veltavo.plus.cms.content.domain.models.PageSection

data class AppendContent(
    val pageSection: PageSection,
    val userActionsCallToActions: UserActionsCallToActions,
    val isOverlayHighlightEnabled: Boolean,
    val onUrlAndIdMapped: (String?, String?) -> Unit,
    val currentTargetItemId: () -> String?,
    val sendImpressionEvent: (String, String?) -> Unit,
    val maxItemCount: ContentFeedMaxItemCount
) : PlayerAction()
