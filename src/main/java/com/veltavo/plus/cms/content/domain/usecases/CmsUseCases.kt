package com.veltavo.plus.cms.content.domain.usecases

import com.veltavo.plus.cms.content.domain.models.LoadSection
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.repositories.CmsContentRepository

/** Loads the page at a route. */
class LoadPageUseCase(private val repository: CmsContentRepository) {
    suspend operator fun invoke(route: PageRoute): Result<Page> = repository.loadPage(route)
}

/** Loads one section, or one page of its items. */
class LoadPageSectionUseCase(private val repository: CmsContentRepository) {
    suspend operator fun invoke(section: LoadSection): Result<PageSection> = repository.loadPageSection(section)
}

/**
 * Searches the CMS: the results come as a page whose sections hold the matches. The search route takes the
 * query alone; where the search was made from ([location], [loadedFromSource], [origin]) is for analytics.
 */
class SearchUseCase(private val repository: CmsContentRepository) {
    suspend operator fun invoke(query: String, location: String, loadedFromSource: String, origin: String): Result<Page> =
        repository.search(query)
}
