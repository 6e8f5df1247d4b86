package com.veltavo.plus.cms.content.domain.models

/** Where a page is loaded from: a CMS or marketing route, the home page, or a screen outside the CMS. */
sealed interface PageRoute {
    data class Uri(val routeUri: RouteUri) : PageRoute

    /** The page the app's navigation starts at. */
    data object Home : PageRoute

    data object NonCms : PageRoute
}

/** A route path on the CMS, and how much of the page to load. */
sealed class RouteUri {
    abstract val path: String
    abstract val loadPage: LoadPage

    data class Cms(
        override val path: String,
        override val loadPage: LoadPage = LoadPage.Default,
        val params: Map<String, Any> = emptyMap(),
    ) : RouteUri()

    data class Marketing(
        override val path: String,
        override val loadPage: LoadPage,
        val params: Map<String, Any>,
    ) : RouteUri()
}

/** The whole page as the service pages it, or one page of its items. */
sealed interface LoadPage {
    data object Default : LoadPage

    data class Load(val paginate: Paginate) : LoadPage
}

/** Which page of a section's items to load. */
sealed interface Paginate {
    data object None : Paginate

    /** Page [page] (counted from 1) of [pageSize] items, to be appended to what is shown. */
    data class Append(val page: Int, val pageSize: Int) : Paginate
}

/** Loads one section on its own: its id, the page of its items and what asked for it. */
data class LoadSection(
    val sectionId: String,
    val paginate: Paginate,
    val items: List<PageSectionItem>,
    val count: Int,
    val source: String,
)

/** How a section's items are paged: the page shown, how many there are and their size. */
data class PaginationInfo(
    val currentPageIndex: Int,
    val availablePages: Int,
    val pageSize: Int,
    val totalResults: Int,
)
