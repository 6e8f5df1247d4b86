/*
 * Tile state holding tile, content and button ids, optional kebab data and two callbacks.
 */
package unnamed

data class ToggleUserActionButton(
    val tileId: String,
    val contentId: String,
    val buttonId: String,
    val currentKebabData: KebabData?,
    val onKebabDataMapped: KebabDataMappedCallback,
    val onKebabClick: KebabClickCallback
) : TileStateBase()
