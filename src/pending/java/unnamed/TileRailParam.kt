/*
 * Holds a tile's id, its rail's current state and a callback taking a Boolean and a String.
 */
package unnamed

data class TileRailParam(
    val tileId: String,
    val currentRailState: RailState,
    val updateLongPressState: Function2<Boolean, String, Unit>
) {

    /**
     * Labels the output Param.
     */
    override fun toString(): String =
        "Param(tileId=$tileId, currentRailState=$currentRailState, updateLongPressState=$updateLongPressState)"
}
