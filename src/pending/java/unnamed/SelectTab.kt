/*
 * An action for selecting a tab: the navigation id, tab index and title, target page URI,
 * location, vertical position, collection id and alias.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageRoute

data class SelectTab(
    val navId: Int,
    val index: Int,
    val title: String,
    val pageRoute: PageRoute.Uri,
    val location: String,
    val locationVerticalPosition: Int,
    val collectionId: String,
    val alias: String,
) : Action
