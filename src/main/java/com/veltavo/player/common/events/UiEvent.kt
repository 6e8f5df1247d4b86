package com.veltavo.player.common.events

/** Something the user did on the player's screen. */
abstract class UiEvent : PlayerEvent()
