package com.veltavo.player.common.events

/** Anything the player reports on its event streams. */
abstract class PlayerEvent
