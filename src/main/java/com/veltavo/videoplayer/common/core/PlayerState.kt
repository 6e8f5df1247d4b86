package com.veltavo.videoplayer.common.core

/** What the player is doing, as its views read it. */
enum class PlayerState { Idle, Buffering, Playing, Paused, Ended }
