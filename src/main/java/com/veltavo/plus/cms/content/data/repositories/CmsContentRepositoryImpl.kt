package com.veltavo.plus.cms.content.data.repositories

import com.veltavo.plus.cms.content.data.mappers.PageMapper
import com.veltavo.plus.cms.content.data.mappers.PageSectionMapper
import com.veltavo.plus.cms.content.domain.models.LoadPage
import com.veltavo.plus.cms.content.domain.models.LoadSection
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.Paginate
import com.veltavo.plus.cms.content.domain.repositories.CmsContentRepository
import unnamed.CmsDataSource

/**
 * Loads CMS pages and sections through [dataSource] and maps them to the domain. The home page is the route
 * "/home"; a paginated load asks the service for that page of the items, at that page size.
 */
class CmsContentRepositoryImpl(
    private val dataSource: CmsDataSource,
    private val pageMapper: PageMapper,
    private val sectionMapper: PageSectionMapper,
) : CmsContentRepository {
    override suspend fun loadPage(route: PageRoute): Result<Page> {
        val routeUri = when (route) {
            PageRoute.Home -> null
            is PageRoute.Uri -> route.routeUri
            PageRoute.NonCms -> return Result.failure(IllegalArgumentException("Not a CMS route"))
        }
        val path = routeUri?.path ?: HOME_PATH
        val (page, size) = pageOf((routeUri?.loadPage as? LoadPage.Load)?.paginate ?: Paginate.None)
        return dataSource.fetchRoute(path, page, size).map(pageMapper::map)
    }

    override suspend fun loadPageSection(section: LoadSection): Result<PageSection> {
        val (page, size) = pageOf(section.paginate)
        return dataSource.fetchCollection(section.sectionId, page, size, emptyMap())
            .map { sectionMapper.map(it, "", 0, emptyList()) }
    }

    override suspend fun search(query: String): Result<Page> =
        dataSource.fetchRouteByPath(query, emptyMap()).map(pageMapper::map)

    /** The page number and page size to ask for; with no pagination the first page at the service's size. */
    private fun pageOf(paginate: Paginate): Pair<String, String> = when (paginate) {
        Paginate.None -> "1" to ""
        is Paginate.Append -> paginate.page.toString() to paginate.pageSize.toString()
    }

    private companion object {
        const val HOME_PATH = "/home"
    }
}
