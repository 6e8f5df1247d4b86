package com.veltavo.player.common.events

/** A change of the playback state (idle, buffering, playing, paused, ended, error ...). */
abstract class PlaybackStateEvent : PlayerEvent()
