/*
 * Tile state that carries only a tile ID. Two instances are equal exactly when their IDs match,
 * and the hash follows that ID.
 */
package unnamed

class ToggleLongPress(
    val tileId: String,
) : TileStateBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleLongPress) return false

        if (tileId != other.tileId) return false

        return true
    }

    override fun hashCode(): Int = tileId.hashCode()

    override fun toString(): String {
        return "ToggleLongPress(tileId=$tileId)"
    }
}
