package bolt.service.cms.models

import kotlinx.serialization.Serializable

/**
 * A CMS route as the service returns it (`/cms/routes/{path}`): its path, whether it is the canonical one,
 * and the page it leads to.
 */
@Serializable
data class RouteNet(
    val id: String = "",
    val url: String = "",
    val canonical: Boolean = false,
    val target: PageNet? = null,
)

/** A CMS page: its component and its items, each of which holds one section (a collection). */
@Serializable
data class PageNet(
    val id: String = "",
    val alias: String? = null,
    val title: String? = null,
    val description: String? = null,
    val component: ComponentNet? = null,
    val items: List<CollectionItemNet>? = null,
)

/** Which component (and template) the CMS draws a page or collection with. */
@Serializable
data class ComponentNet(val id: String = "", val templateId: String? = null)

/**
 * A collection (`/cms/collections/{id}`): a page section and its items, one page of them at a time as
 * [meta] tells.
 */
@Serializable
data class CollectionNet(
    val id: String = "",
    val alias: String? = null,
    val title: String? = null,
    val description: String? = null,
    val component: ComponentNet? = null,
    val items: List<CollectionItemNet>? = null,
    val meta: CollectionMetaNet? = null,
)

/** The paging of a collection's items. */
@Serializable
data class CollectionMetaNet(
    val itemsCurrentPage: Int = 1,
    val itemsTotalPages: Int = 1,
    val itemsPageSize: Int = 0,
    val itemsTotal: Int = 0,
)

/** One item of a page or collection: the one of its fields that is set says what it holds. */
@Serializable
data class CollectionItemNet(
    val id: String = "",
    val collection: CollectionNet? = null,
    val show: ShowNet? = null,
    val video: VideoNet? = null,
    val link: LinkNet? = null,
)

@Serializable
data class ShowNet(
    val id: String = "",
    val name: String? = null,
    val description: String? = null,
    val longDescription: String? = null,
    val showType: String? = null,
    val images: List<ImageNet>? = null,
    val routes: List<RouteNet>? = null,
)

/** A video (`/content/videos/{id}`). */
@Serializable
data class VideoNet(
    val id: String = "",
    val name: String? = null,
    val description: String? = null,
    val secondaryTitle: String? = null,
    val videoType: String? = null,
    val images: List<ImageNet>? = null,
    val routes: List<RouteNet>? = null,
    val show: ShowNet? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
)

@Serializable
data class ImageNet(
    val id: String = "",
    val kind: String? = null,
    val src: String? = null,
    val title: String? = null,
)

@Serializable
data class LinkNet(
    val id: String = "",
    val alias: String? = null,
    val title: String? = null,
    val accessibilityTitle: String? = null,
    val linkedContentRoutes: List<RouteNet?>? = null,
)

/** A text in the forms the CMS gives it: plain, as HTML, and for accessibility. */
@Serializable
data class BodyRichTextNet(
    val plainText: String? = null,
    val richTextHtml: String? = null,
    val a11yTextContent: String? = null,
    val richTextContent: String? = null,
)
