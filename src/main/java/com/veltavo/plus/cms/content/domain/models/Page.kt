package com.veltavo.plus.cms.content.domain.models

import arrow.core.Option

/** A CMS page: its sections, in order, and what the page itself carries. */
data class Page(
    val id: String,
    val name: String,
    val title: String,
    val description: String,
    val route: Option<Route>,
    val componentId: String,
    val templateId: String,
    val items: List<PageSectionItem>,
    val sections: List<PageSection>,
    val analyticsMeta: Option<Map<String, String>>,
    val canonicalPath: String,
    val paginationInfo: Option<PaginationInfo>,
    val refreshBefore: Option<Long>,
    val primaryContent: Option<PrimaryContent>,
    val relationships: List<PageRelationship>,
    val customAttributes: Set<CustomAttributes>,
)

/** A section of a page: a rail, grid or hero of items, and how they are paged. */
data class PageSection(
    val id: String,
    val alias: String,
    val componentId: String,
    val templateId: String,
    val aspectRatio: String,
    val customAttributes: Set<CustomAttributes>,
    val title: Option<String>,
    val description: Option<String>,
    val primaryContentId: Option<String>,
    val image: Option<Image>,
    val items: List<PageSectionItem>,
    val filters: List<Filter>,
    val nestedSections: List<NestedSection>,
    val paginationInfo: Option<PaginationInfo>,
    val isFavorite: Boolean,
    val location: String,
    val locationVerticalPosition: Int,
    val ancestorIds: List<String>,
    val analyticsMeta: Option<Map<String, String>>,
    val relationships: Option<PageSectionRelationship>,
    val links: Links,
)

/** A filter a section offers, with its options. */
data class Filter(val id: String, val label: String, val options: List<SelectOption>)

/** One choice of a filter or select action. */
data class SelectOption(val value: String, val label: String, val toggle: Boolean)

/** A section shown inside another section's item. */
data class NestedSection(val section: PageSection) : PageSectionItem {
    override val id: String get() = section.id
}

/** A section made by the app, not the CMS, holding one element of its own. */
data class SyntheticPageSection(val element: SyntheticElement) : PageSectionItem {
    override val id: String get() = ""
}

/** What a synthetic section holds. */
interface SyntheticElement

/** The page's primary content, when the page is about one show or video. */
data class PrimaryContent(val id: String, val item: PageSectionItem)

/** Images a page links to beside its sections. */
sealed interface PageRelationship {
    data class WideBackgroundImage(val image: Image) : PageRelationship
    data class TallBackgroundImage(val image: Image) : PageRelationship
    data class LogoImage(val image: Image) : PageRelationship
}

/** What a section belongs to beyond its page. */
sealed interface PageSectionRelationship {
    data class Marketing(val productId: String) : PageSectionRelationship
    data class ContentDiscoveryTabs(val tabs: List<ContentDiscoveryTab>) : PageSectionRelationship
}

/** The "see all" links of a section. */
sealed interface Links {
    data object None : Links
    data class Some(val links: List<Link>) : Links
}

/** The CMS's custom attributes of a page or section, that change how it is shown. */
sealed interface CustomAttributes {
    data class EnablePreview(val value: Boolean) : CustomAttributes
    data object ExcludeFromPreview : CustomAttributes
    data class TileMetadata(val value: String) : CustomAttributes
    data class Grid(val columns: Int) : CustomAttributes
    data class KebabHidden(val value: Boolean) : CustomAttributes
}
