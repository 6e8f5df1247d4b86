/*
 * Value holder that pairs a lens's index and title with its route, location, collection id and
 * alias.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageRoute

data class CachedLens(
    val index: Int,
    val title: String,
    val route: PageRoute.Uri,
    val location: String,
    val locationVerticalPosition: Int,
    val collectionId: String,
    val alias: String
)
