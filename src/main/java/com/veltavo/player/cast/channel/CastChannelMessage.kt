package com.veltavo.player.cast.channel

/** A message for the cast receiver: the custom channel's namespace and the message sent on it. */
data class CastChannelMessage(val namespace: String, val message: String)
