/*
 * Bundles a page section with its display variant, which defaults to QUIET, and its interaction
 * callbacks.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

data class Param6(
    val data: PageSection,
    val colorVariant: ColorVariant = ColorVariant.QUIET,
    val onFocusChanged: (PageSection) -> Unit,
    val onCtaClick: ContentLauncher,
)
