/*
 * Pairs an airing with its deeplink flag, page and section ids, and optional ad and promo ids.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Airing

data class AiringWithPlayerConfig(
    val airing: Airing,
    val isFromDeeplink: Boolean,
    val pageId: String,
    val pageSectionId: String,
    val adCampaignId: String?,
    val adJourneyId: String?,
    val promoCollectionId: String?
)
