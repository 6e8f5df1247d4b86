/*
 * Holds a navigation rail's identifiers and its optional top, center and bottom lists of menu
 * entries; each of these defaults to null.
 */
package unnamed

@Serializable
data class NavigationRailEntity(
    val id: String,
    val componentId: String,
    val templateId: String,
    val navigationMenuId: String? = null,
    val top: List<CoreContainerNavigationMenuEntity>? = null,
    val center: List<CoreContainerNavigationMenuEntity>? = null,
    val bottom: List<CoreContainerNavigationMenuEntity>? = null,
)
