/*
 * Loads one page of CMS content for a request path. It builds a CMS route whose load is an Append
 * paginate of page and pages, runs the page use case, stores the section page count in pageCount,
 * and returns all section items flattened in order. It plugs into PageLoader with the constructor
 * argument 8.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.LoadPage
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.PageSectionItem as Item
import com.veltavo.plus.cms.content.domain.models.Paginate
import com.veltavo.plus.cms.content.domain.models.RouteUri
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase

class CmsPageLoader(
    val loadPageUseCase: LoadPageUseCase
) : PageLoader<CmsRequest>(8) {
    override suspend fun loadPage(request: CmsRequest, page: Int, pages: Int): List<Item> {
        val route =
            PageRoute.Uri(
                routeUri = RouteUri.Cms(
                    request.path, loadPage = LoadPage.Load(
                        Paginate.Append(
                            page, pages
                        )
                    )
                )
            )

        // Only the items of the use-case result are returned, with its sections' page count; a failed load throws.
        val sections = loadPageUseCase.invoke(route).getOrThrow().sections
        // pageCount is the largest available page count over the sections. A section whose
        // paginationInfo folds to the first branch counts as 0, and no sections gives 0. For
        // example, sections reporting 3 and 5 give 5.
        pageCount = sections.maxOfOrNull { section -> section.paginationInfo.fold({ 0 }, { it.availablePages }) } ?: 0
        return sections.flatMap { it.items }
    }
}
