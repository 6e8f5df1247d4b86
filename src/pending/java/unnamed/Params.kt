/*
 * Groups a page with its action type and dialog launcher.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Page

data class Params(
    val page: Page,
    val executeAction: PageActionType,
    val dismissDialog: ContentLauncher,
)
