/*
 * Defines the two fixed Up Next cast messages, each with its own namespace and an empty JSON
 * object body.
 */
@file:JvmName("CastPlayNextHandlerKt")

package com.veltavo.cast.playnext

import com.veltavo.player.cast.channel.CastChannelMessage

val UP_NEXT_CAST_PLAY =
    CastChannelMessage(
        namespace = "urn:x-cast:com.veltavo.cast.custom.next-play",
        message = "{}",
    )

val UP_NEXT_CAST_CANCEL =
    CastChannelMessage(
        namespace = "urn:x-cast:com.veltavo.cast.custom.next-cancel",
        message = "{}",
    )
