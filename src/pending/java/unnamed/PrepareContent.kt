/*
 * Content event carrying an id, a page section and its content loader.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

data class PrepareContent(
    @JvmField val id: String,
    @JvmField val pageSection: PageSection,
    @JvmField val loadContent: ContentLoader,
) : ContentEvent()
