/*
 * Download state that carries the request, its actions, action context and page section.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

data class ResetDownloadState(
    val downloadRequest: DownloadRequest,
    val actions: ActionList,
    val actionContext: String,
    val pageSection: PageSection,
) : DownloadStateBase()
