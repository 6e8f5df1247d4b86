package com.veltavo.player.multiinstance

/** Why no further player may be opened; the message is the reason code. */
class PlayerSessionRejectionReasonException(message: String) : Exception(message)
