/*
 * Turns the CMS service's network models into the app's domain models. PageMapper is where a route
 * comes in: it takes the route's target page, hands each collection on it to PageSectionMapper,
 * and that mapper maps every item through PageSectionItemMapper and the paging through
 * PaginationInfoMapper. PageSectionItemMapper picks the show, video or link mapper, and those
 * share the image and route mappers. A missing string becomes empty and a missing optional value
 * becomes None. Fields the network models do not supply are set to empty lists, None or false. The
 * mappers keep no state beyond the mappers they are built with.
 */
package com.veltavo.plus.cms.content.data.mappers

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import bolt.service.cms.models.CollectionItemNet
import bolt.service.cms.models.CollectionNet
import bolt.service.cms.models.ImageNet
import bolt.service.cms.models.LinkNet
import bolt.service.cms.models.PageNet
import bolt.service.cms.models.RouteNet
import bolt.service.cms.models.ShowNet
import bolt.service.cms.models.VideoNet
import com.veltavo.plus.cms.content.domain.models.Image
import com.veltavo.plus.cms.content.domain.models.ImageKind
import com.veltavo.plus.cms.content.domain.models.Link
import com.veltavo.plus.cms.content.domain.models.LinkKind
import com.veltavo.plus.cms.content.domain.models.Links
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.PageSectionItemUnsupported
import com.veltavo.plus.cms.content.domain.models.PaginationInfo
import com.veltavo.plus.cms.content.domain.models.Route
import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.ShowType
import com.veltavo.plus.cms.content.domain.models.Video
import com.veltavo.plus.cms.content.domain.models.VideoType
import unnamed.Mapper

/** A CMS image: its kind by the CMS's name for it ("default", "poster_with_logo"…), unknown kinds as None. */
class ImageMapper : Mapper<ImageNet, Image> {
    /**
     * The id is passed through as it is, while a null src or title becomes an empty string.
     */
    override fun map(source: ImageNet): Image =
        Image(source.id, source.src.orEmpty(), kindOf(source.kind), source.title.orEmpty())

    /**
     * Matching is exact and case-sensitive, so "Poster" or a null kind gives ImageKind.None. Both
     * "poster" and "poster_with_logo" give Poster, so after mapping the two can no longer be told
     * apart.
     */
    private fun kindOf(kind: String?): ImageKind = when (kind) {
        "default" -> ImageKind.Default
        "default_wide" -> ImageKind.DefaultWide
        "poster", "poster_with_logo" -> ImageKind.Poster
        "poster_nine_by_sixteen" -> ImageKind.PosterNineBySixteen
        "square" -> ImageKind.Square
        "logo" -> ImageKind.Logo
        "logo_left" -> ImageKind.LogoLeft
        "icon" -> ImageKind.Icon
        "avatar" -> ImageKind.Avatar
        "background_small" -> ImageKind.BackgroundSmall
        else -> ImageKind.None
    }
}

/** A route of the CMS; the canonical one of a list is the one an item's page is opened at. */
class RouteMapper : Mapper<RouteNet, Route> {
    /**
     * The canonical flag and url are copied as they are, and intent keeps its null default.
     */
    override fun map(source: RouteNet): Route = Route(source.canonical, source.url)

    /** The canonical route of [routes], else the first, else none. */
    fun canonical(routes: List<RouteNet>?): Option<Route> =
        (routes?.firstOrNull { it.canonical } ?: routes?.firstOrNull()).toOption().map(::map)
}

/**
 * Maps a show the same way, reusing the image and route mappers. Seasons, taxonomies and actions
 * come out empty, and defaultAction is None.
 */
class ShowMapper(private val imageMapper: ImageMapper, private val routeMapper: RouteMapper) : Mapper<ShowNet, Show> {
    /**
     * Show type names are lower case here. A null name, an unknown name and "series" all give
     * Series.
     */
    override fun map(source: ShowNet): Show = Show(
        id = source.id,
        name = source.name.orEmpty(),
        description = source.description.orEmpty(),
        longDescription = source.longDescription.orEmpty(),
        showType = when (source.showType) {
            "miniseries" -> ShowType.Miniseries
            "movie" -> ShowType.Movie
            "standalone" -> ShowType.Standalone
            "topical" -> ShowType.Topical
            else -> ShowType.Series
        },
        images = source.images.orEmpty().map(imageMapper::map),
        route = routeMapper.canonical(source.routes),
        seasons = emptyList(),
        taxonomies = emptyList(),
        defaultAction = None,
        alternateActions = emptyList(),
    )
}

class VideoMapper(
    private val imageMapper: ImageMapper,
    private val routeMapper: RouteMapper,
    private val showMapper: ShowMapper,
) : Mapper<VideoNet, Video> {
    /**
     * A nested show goes through the same ShowMapper. A null show, season number or episode number
     * becomes None.
     */
    override fun map(source: VideoNet): Video = Video(
        id = source.id,
        name = source.name.orEmpty(),
        description = source.description.orEmpty(),
        secondaryTitle = source.secondaryTitle.orEmpty(),
        videoType = videoTypeOf(source.videoType),
        images = source.images.orEmpty().map(imageMapper::map),
        route = routeMapper.canonical(source.routes),
        show = source.show.toOption().map(showMapper::map),
        seasonNumber = source.seasonNumber.toOption(),
        episodeNumber = source.episodeNumber.toOption(),
        taxonomies = emptyList(),
        defaultAction = None,
        alternateActions = emptyList(),
    )

    /**
     * Video type names are upper case, unlike the show types, so "episode" gives Unknown.
     * LiveQuickCatchup, ShortPreview, Promo, Podcast and Vod are never produced here.
     */
    private fun videoTypeOf(type: String?): VideoType = when (type) {
        "EPISODE" -> VideoType.Episode
        "MOVIE" -> VideoType.Movie
        "CLIP" -> VideoType.Clip
        "TRAILER" -> VideoType.Trailer
        "EXTRA" -> VideoType.Extra
        "LIVE" -> VideoType.Live
        "STANDALONE" -> VideoType.Standalone
        "STANDALONE_EVENT" -> VideoType.StandaloneEvent
        "FOLLOW_UP" -> VideoType.FollowUp
        "LISTING" -> VideoType.Listing
        else -> VideoType.Unknown
    }
}

class LinkMapper(private val routeMapper: RouteMapper) : Mapper<LinkNet, Link> {
    override fun map(source: LinkNet): Link {
        // Drops both a null list and any null entries before the canonical route is chosen.
        val routes = source.linkedContentRoutes.orEmpty().filterNotNull()
        // With no routes left, the link gets a non-canonical route with an empty url, so its href
        // is empty as well.
        val route = routeMapper.canonical(routes).getOrNull() ?: Route(false, "")
        // The arguments are positional and follow Link's constructor order: id, alias, name,
        // title, description, accessibilityTitle, href, imageUrl, kind, isExternal, image,
        // linkedContentRoute, linkedContentRoutes, templateId, images, actions, analyticsMeta.
        // Many of them are Strings, so a wrong order would still compile.
        return Link(
            source.id, source.alias.orEmpty(), "", source.title.orEmpty(), "", source.accessibilityTitle.orEmpty(),
            route.url, "", LinkKind.InternalLink, false, None, route, routes.map(routeMapper::map), "",
            emptyList(), emptyList(), None,
        )
    }
}

/** One item of a collection: the show, video or link it holds; any other item is unsupported. */
class PageSectionItemMapper(
    private val showMapper: ShowMapper,
    private val videoMapper: VideoMapper,
    private val linkMapper: LinkMapper,
) : Mapper<CollectionItemNet, PageSectionItem> {
    /**
     * The checks run in order. An item that carries both a show and a video is mapped as a show,
     * and a link is used only when neither of the others is present.
     */
    override fun map(source: CollectionItemNet): PageSectionItem = when {
        source.show != null -> showMapper.map(source.show)
        source.video != null -> videoMapper.map(source.video)
        source.link != null -> linkMapper.map(source.link)
        else -> PageSectionItemUnsupported
    }
}

/** The paging a collection reports; none when it reports none. */
class PaginationInfoMapper {
    fun map(collection: CollectionNet): Option<PaginationInfo> {
        // A collection without meta reports no paging, so its section's paginationInfo is None.
        val meta = collection.meta ?: return None
        // The page index and counts are passed through without conversion, so the page index keeps
        // whatever counting base the service uses.
        return Some(PaginationInfo(meta.itemsCurrentPage, meta.itemsTotalPages, meta.itemsPageSize, meta.itemsTotal))
    }
}

/**
 * A collection as a page section at [location] (the page's path) and [position] (its place on the page), under
 * the page [ancestorIds]. Unsupported items are left out.
 */
class PageSectionMapper(
    private val itemMapper: PageSectionItemMapper,
    private val paginationInfoMapper: PaginationInfoMapper,
) {
    /**
     * Items are mapped first and unsupported ones removed afterwards, so a collection of five
     * items with one unsupported item gives four. Equality works here because
     * PageSectionItemUnsupported is a single data object.
     */
    fun map(collection: CollectionNet, location: String, position: Int, ancestorIds: List<String>): PageSection =
        PageSection(
            id = collection.id,
            alias = collection.alias.orEmpty(),
            componentId = collection.component?.id.orEmpty(),
            templateId = collection.component?.templateId.orEmpty(),
            aspectRatio = "",
            customAttributes = emptySet(),
            title = collection.title.toOption(),
            description = collection.description.toOption(),
            primaryContentId = None,
            image = None,
            items = collection.items.orEmpty().map(itemMapper::map).filter { it != PageSectionItemUnsupported },
            filters = emptyList(),
            nestedSections = emptyList(),
            paginationInfo = paginationInfoMapper.map(collection),
            isFavorite = false,
            location = location,
            locationVerticalPosition = position,
            ancestorIds = ancestorIds,
            analyticsMeta = None,
            relationships = None,
            links = Links.None,
        )
}

/** A route's target page, its sections being the collections of its items, in order. */
class PageMapper(private val sectionMapper: PageSectionMapper, private val routeMapper: RouteMapper) {
    fun map(route: RouteNet): Page {
        // A route without a target still yields a Page, built from a default PageNet.
        val page = route.target ?: PageNet()
        // Page items without a collection are skipped before indexing, so positions count only
        // collections. For example, [collection A, other item, collection B] gives positions 0 and
        // 1. Every section gets the route's url as its location and the page id as its only
        // ancestor.
        val sections = page.items.orEmpty().mapNotNull { it.collection }
            .mapIndexed { position, collection -> sectionMapper.map(collection, route.url, position, listOf(page.id)) }
        // The route is always Some. canonicalPath is the url of the route that was asked for, even
        // when that route is not the canonical one.
        return Page(
            id = page.id,
            name = page.alias.orEmpty(),
            title = page.title.orEmpty(),
            description = page.description.orEmpty(),
            route = Some(routeMapper.map(route)),
            componentId = page.component?.id.orEmpty(),
            templateId = page.component?.templateId.orEmpty(),
            items = emptyList(),
            sections = sections,
            analyticsMeta = None,
            canonicalPath = route.url,
            paginationInfo = None,
            refreshBefore = None,
            primaryContent = None,
            relationships = emptyList(),
            customAttributes = emptySet(),
        )
    }
}
