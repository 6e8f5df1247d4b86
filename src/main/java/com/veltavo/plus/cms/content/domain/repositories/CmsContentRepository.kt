package com.veltavo.plus.cms.content.domain.repositories

import com.veltavo.plus.cms.content.domain.models.LoadSection
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.PageSection

/** The CMS content: pages by route, sections on their own, and search results. */
interface CmsContentRepository {
    suspend fun loadPage(route: PageRoute): Result<Page>

    suspend fun loadPageSection(section: LoadSection): Result<PageSection>

    suspend fun search(query: String): Result<Page>
}
