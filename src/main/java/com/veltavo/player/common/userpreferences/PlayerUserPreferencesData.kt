package com.veltavo.player.common.userpreferences

/** The user's saved track and playback choices. */
data class PlayerUserPreferencesData(
    val audio: String?,
    val text: String?,
    val videoQuality: String?,
    val playWhenReady: Boolean,
    val isMuted: Boolean,
)
