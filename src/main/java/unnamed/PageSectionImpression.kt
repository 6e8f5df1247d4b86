/*
 * Holds a page section, an enabled flag and a callback that takes a page section.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

data class PageSectionImpression(val isEnabled: Boolean, val data: PageSection, val onImpression: (PageSection) -> Unit) {
    override fun toString(): String = "Param(isEnabled=$isEnabled, data=$data, onImpression=$onImpression)"
}
