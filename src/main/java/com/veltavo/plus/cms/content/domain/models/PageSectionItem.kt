package com.veltavo.plus.cms.content.domain.models

import arrow.core.Option

/** One item of a section: a video, show, link, airing, channel and so on. */
interface PageSectionItem {
    val id: String
}

/** An item of a kind this app does not show. */
data object PageSectionItemUnsupported : PageSectionItem {
    override val id: String get() = ""
}

/** A show (series, movie or standalone): its page is at [route]. */
data class Show(
    override val id: String,
    val name: String,
    val description: String,
    val longDescription: String,
    val showType: ShowType,
    val images: List<Image>,
    val route: Option<Route>,
    val seasons: List<Season>,
    val taxonomies: List<Taxonomy>,
    val defaultAction: Option<UserAction>,
    val alternateActions: List<UserAction>,
) : PageSectionItem

/** A video of a show, or one on its own. */
data class Video(
    override val id: String,
    val name: String,
    val description: String,
    val secondaryTitle: String,
    val videoType: VideoType,
    val images: List<Image>,
    val route: Option<Route>,
    val show: Option<Show>,
    val seasonNumber: Option<Int>,
    val episodeNumber: Option<Int>,
    val taxonomies: List<Taxonomy>,
    val defaultAction: Option<UserAction>,
    val alternateActions: List<UserAction>,
) : PageSectionItem

/** A scheduled airing of a video on a channel. */
data class Airing(
    override val id: String,
    val name: String,
    val showName: String,
    val video: Option<Video>,
    val distributionChannel: Option<DistributionChannel>,
    val images: List<Image>,
    val seasonNumber: Option<Int>,
    val episodeNumber: Option<Int>,
) : PageSectionItem

/** A linear channel. */
data class Channel(
    override val id: String,
    val name: String,
    val description: String,
    val images: List<Image>,
    val route: Option<Route>,
) : PageSectionItem

/** The channel an airing is distributed on. */
data class DistributionChannel(val id: String, val name: String, val playlistId: String)

/** An editorial article. */
data class Article(
    override val id: String,
    val title: String,
    val body: String,
    val images: List<Image>,
    val route: Option<Route>,
) : PageSectionItem

/** A profile avatar a user can pick. */
data class Avatar(override val id: String, val name: String, val images: List<Image>) : PageSectionItem

/** One notification of the member feed. */
data class MemberFeedRecord(
    override val id: String,
    val notificationId: String,
    val title: String,
    val isRead: Boolean,
) : PageSectionItem

/** A genre or other grouping of content. */
data class Taxonomy(override val id: String, val name: String, val kind: TaxonomyKind) : PageSectionItem

sealed interface TaxonomyKind {
    data object Genre : TaxonomyKind
    data object Other : TaxonomyKind
}

/** A season of a show. */
data class Season(val value: Int, val name: String)

/** A link to a route, in or outside the app. */
data class Link(
    override val id: String,
    val alias: String,
    val name: String,
    val title: String,
    val description: String,
    val accessibilityTitle: String,
    val href: String,
    val imageUrl: String,
    val kind: LinkKind,
    val isExternal: Boolean,
    val image: Option<Image>,
    val linkedContentRoute: Route,
    val linkedContentRoutes: List<Route>,
    val templateId: String,
    val images: List<Image>,
    val actions: List<UserAction>,
    val analyticsMeta: Option<Map<String, String>>,
) : PageSectionItem

sealed interface LinkKind {
    data object InternalLink : LinkKind
    data object ExternalLink : LinkKind
}

/** A route on the CMS: its [url] path, and whether it is the content's canonical route. */
data class Route(val canonical: Boolean, val url: String, val intent: RouteIntent? = null)

/** What opening a route should do beyond showing its page. */
sealed interface RouteIntent {
    data object None : RouteIntent
    data object Play : RouteIntent
}

/** An image of an item, of one [kind] (poster, wide, logo…), at [url]. */
data class Image(val id: String, val url: String, val kind: ImageKind, val title: String)

/** The kind of an image, as the CMS names it. */
interface ImageKind {
    object None : ImageKind
    object Default : ImageKind
    object DefaultWide : ImageKind
    object Poster : ImageKind
    object PosterNineBySixteen : ImageKind
    object Square : ImageKind
    object Logo : ImageKind
    object LogoLeft : ImageKind
    object Icon : ImageKind
    object Avatar : ImageKind
    object BackgroundSmall : ImageKind
}

sealed interface ShowType {
    data object Series : ShowType
    data object Miniseries : ShowType
    data object Movie : ShowType
    data object Standalone : ShowType
    data object Topical : ShowType
}

sealed interface VideoType {
    data object Episode : VideoType
    data object Movie : VideoType
    data object Clip : VideoType
    data object Trailer : VideoType
    data object Extra : VideoType
    data object Live : VideoType
    data object LiveQuickCatchup : VideoType
    data object Standalone : VideoType
    data object StandaloneEvent : VideoType
    data object FollowUp : VideoType
    data object Listing : VideoType
    data object ShortPreview : VideoType
    data object Promo : VideoType
    data object Podcast : VideoType
    data object Vod : VideoType
    data object Unknown : VideoType
}

/** What a tile or button does when used: its type, its context and the route or value it carries. */
data class UserAction(
    val actionType: ActionType,
    val context: ActionContext,
    val url: String,
    val value: String,
    val template: String,
    val selected: Boolean,
)

sealed interface ActionType {
    data object Navigate : ActionType
    data object Select : ActionType
    data object Toggle : ActionType
    data object Load : ActionType
    data object Download : ActionType
    data object Share : ActionType
    data object Unknown : ActionType
}

sealed interface ActionContext {
    data object Play : ActionContext
    data object Resume : ActionContext
    data object Restart : ActionContext
    data object MoreInfo : ActionContext
    data object MyList : ActionContext
    data object Reminder : ActionContext
    data object Catchup : ActionContext
    data object PartnerAuth : ActionContext
    data object Upsell : ActionContext
    data object Subscribe : ActionContext
    data object Share : ActionContext
    data object ExplicitSignals : ActionContext
    data object Generic : ActionContext
    data object Unknown : ActionContext
}
