/*
 * Loads one page section through the loader's use case and hands the result to a callback, or logs
 * the failure instead.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.LoadSection
import com.veltavo.plus.cms.content.domain.models.PageSection

suspend fun PageSectionLoader.loadPageSectionSuspend(
    sectionId: String,
    items: List<PageSection>,
    count: Int,
    source: String,
    onLoaded: PageSectionConsumer,
) {
    val loadPageSectionUseCase = this.loadPageSectionUseCase
    val section = LoadSection(sectionId, this.paginate, items, count, source)
    val result = loadPageSectionUseCase.invoke(section)
    val errorOrNull = result.exceptionOrNull()
    // On failure onLoaded is never called, so getOrThrow below only runs on success and cannot
    // throw.
    if (errorOrNull != null) {
        val logger = this.logger as ErrorLogger
        val str = "Failure - Unable to load page section"
        logger.logError(str, errorOrNull)
        return
    }
    onLoaded.invoke(result.getOrThrow())
}
