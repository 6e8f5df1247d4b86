/*
 * Checks JSON decoding of BoltPlaybackApiError with the default Json. A full body decodes to equal
 * data objects, and an error without a description takes its default. A body without meta, or an
 * error without a code, throws SerializationException.
 */
package com.ralranex.player.overlay.beam.error.model

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BoltPlaybackApiErrorTest {
    @Test
    fun decodesThePlaybackErrorBody() {
        val error = Json.decodeFromString<BoltPlaybackApiError>(
            """{"meta":{"uri":"/playback/v3"},"errors":[{"code":"geo.blocked","description":"Not here"},{"code":"other"}]}""",
        )

        assertEquals(BoltPlaybackApiError(Meta("/playback/v3"), listOf(Error("geo.blocked", "Not here"), Error("other"))), error)
    }

    @Test
    fun aBodyWithoutMetaOrErrorCodeDoesNotDecode() {
        assertThrows(SerializationException::class.java) { Json.decodeFromString<BoltPlaybackApiError>("""{"errors":[]}""") }
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString<BoltPlaybackApiError>("""{"meta":{"uri":"u"},"errors":[{"description":"x"}]}""")
        }
    }
}
