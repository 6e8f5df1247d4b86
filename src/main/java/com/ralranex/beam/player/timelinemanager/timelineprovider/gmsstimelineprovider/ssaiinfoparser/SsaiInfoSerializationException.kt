/*
 * Wraps a kotlinx SerializationException for ssai info: its message joins a fixed prefix with the
 * original message, and its cause is the original exception.
 */
package com.ralranex.beam.player.timelinemanager.timelineprovider.gmsstimelineprovider.ssaiinfoparser

import kotlinx.serialization.SerializationException
import unnamed.StringHelpers

class SsaiInfoSerializationException(e: SerializationException) :
    SerializationException() {
    override val message: String? = StringHelpers.concat("Failed to to deserialize ssai info: " , e.message)
    override val cause: Throwable? = e
}
