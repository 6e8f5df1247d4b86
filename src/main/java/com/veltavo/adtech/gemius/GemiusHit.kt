package com.veltavo.adtech.gemius

/**
 * One Gemius hit: the app and player it comes from, the stream it measures, the [event] that happened and where the
 * playhead was (whole seconds). Optional values are left out of the hit when null.
 */
data class GemiusHit(
    val applicationId: String,
    val playerId: String?,
    val event: String,
    val contentId: String,
    val mode: GemiusStreamMode,
    val streamPositionSeconds: Long,
    val contentPositionSeconds: Long,
    val volume: Int,
    val autoPlay: Boolean,
    val programId: String? = null,
    val channelName: String? = null,
    val contentDurationSeconds: Long? = null,
    val resolution: String? = null,
    val adDurationSeconds: Long? = null,
) {
    /** The hit's fields under their query names, in a fixed order. */
    fun parameters(): List<Pair<String, String?>> = listOf(
        "id" to applicationId,
        "pl" to playerId,
        "ev" to event,
        "cid" to contentId,
        "mode" to mode.hitValue,
        "pos" to streamPositionSeconds.toString(),
        "cpos" to contentPositionSeconds.toString(),
        "vol" to volume.toString(),
        "auto" to if (autoPlay) "1" else "0",
        "prg" to programId,
        "ch" to channelName,
        "dur" to contentDurationSeconds?.toString(),
        "res" to resolution,
        "addur" to adDurationSeconds?.toString(),
    )
}
