package com.veltavo.player.ui.common

/** The player's commands, as an overlay policy names the ones it blocks while its overlay shows. */
enum class PlaybackApi { PLAY, PAUSE, SKIP, SEEK, TRACK_SELECTION, STOP, METADATA, MORE_EPISODES }
