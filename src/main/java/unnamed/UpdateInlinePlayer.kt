/*
 * An Action2 that carries an item id and that item's inline video data.
 */
package unnamed

data class UpdateInlinePlayer(
    val itemId: String,
    val inlineVideo: InlineVideoData
) : Action2()
