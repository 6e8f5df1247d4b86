/*
 * Builds error text values through their factory methods and checks the cut lengths. The default
 * Json must then encode and decode the cut values unchanged. StringLimits.truncate must throw
 * IllegalArgumentException for a negative limit.
 */
package com.ralranex.beam.libs.instrumentationschemas

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV4Error
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BoundedString
import unnamed.PlaybackErrorV4Classification
import unnamed.PlaybackErrorV4Error
import unnamed.PlaybackErrorV4Scope
import unnamed.StringLimits

/** The length rules of error text: what create() and BoundedString.of cut, and the limits StringLimits refuses. */
class BoundedStringLimitsTest {

    @Test
    fun playbackErrorCreateCutsMessageTo2000AndDetailTo125() {
        // Both inputs are one character past their limits, 2001 against 2000 and 126 against 125,
        // so exactly one character is dropped from each.
        val error = PlaybackPlaybackErrorErrorV4Error.create(PlaybackErrorV4Classification("PLAYER"), PlaybackErrorV4Scope("RECOVERABLE"), "m".repeat(2001), detail = "d".repeat(126))
        assertEquals("m".repeat(2000), error.message)
        assertEquals("d".repeat(125), error.detail)
        // A limit inside a surrogate pair cuts before the pair.
        assertEquals("d".repeat(124), PlaybackPlaybackErrorErrorV4Error.create(PlaybackErrorV4Classification("PLAYER"), PlaybackErrorV4Scope("RECOVERABLE"), "m", detail = "d".repeat(124) + "\uD83D\uDE00").detail)
        @Suppress("UNCHECKED_CAST")
        val serializer = PlaybackPlaybackErrorErrorV4Error.serializer() as KSerializer<PlaybackErrorV4Error>
        val json = Json.encodeToString(serializer, PlaybackPlaybackErrorErrorV4Error.create(PlaybackErrorV4Classification("PLAYER"), PlaybackErrorV4Scope("RECOVERABLE"), "stalled", detail = null))
        // The classification and scope wrappers are written as bare strings, and the fields left
        // null appear as explicit nulls.
        assertEquals("""{"classification":"PLAYER","scope":"RECOVERABLE","message":"stalled","errorSubClassification":null,"omd":null,"detail":null}""", json)
        assertEquals(error, Json.decodeFromString(serializer, Json.encodeToString(serializer, error)))
    }

    @Test
    fun ofCutsTextPastTheLimitAndTravelsAsAPlainString() {
        val message = BoundedString.of(3000, "m".repeat(3001))
        assertEquals("m".repeat(3000), message.value)
        // Only the text is written, as a JSON string; the limit of 125 does not appear on the
        // wire.
        val json = Json.encodeToString(BoundedString.serializer(), BoundedString.of(125, "timeout"))
        assertEquals("\"timeout\"", json)
        assertEquals(BoundedString.of(125, "timeout"), Json.decodeFromString(BoundedString.serializer(), json))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aNegativeLimitIsRefused() {
        // Only -1 is tested, so the behaviour for a limit of zero is not fixed by this test.
        StringLimits.truncate(-1, "text")
    }
}
