/*
 * Checks the JSON shape of the cast network models under the default Json. One test decodes or
 * encodes each model from minimal input. The other shows that decoding throws
 * SerializationException when a key that has no default is missing.
 */
package beam.cast.data.network.models

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class CastModelsTest {

    @Test
    fun decodesTheCastConfigurationAndTokenResponses() {
        // forceRegularCastV2Mode is absent from the input, so the equality with true shows that
        // true is its default; the next line shows an explicit false overrides it.
        assertEquals(CastAppIdNet("A1B2C3", true), Json.decodeFromString<CastAppIdNet>("""{"id":"A1B2C3"}"""))
        assertEquals(false, Json.decodeFromString<CastAppIdNet>("""{"id":"A","forceRegularCastV2Mode":false}""").forceRegularCastV2Mode)
        assertNull(Json.decodeFromString<GoogleStreamerDetectionFlag>("{}").enabled)
        assertEquals(false, Json.decodeFromString<CurrentAssetDetailsFlag>("""{"enabled":false}""").enabled)
        assertEquals(
            CastMultiNameSpaceSender("urn:x-cast:custom", "A1B2C3"),
            Json.decodeFromString<CastMultiNameSpaceSender>("""{"channelName":"urn:x-cast:custom","castAppId":"A1B2C3"}""")
        )
        assertEquals(
            """{"selectedLanguage":"en","assetId":"v-1"}""",
            Json.encodeToString(CastSenderThrottleLoadRequest.serializer(), CastSenderThrottleLoadRequest("en", "v-1"))
        )
        // The playhead position stays a String, exactly as quoted in the JSON, and sits in the
        // nested data object.
        val token = Json.decodeFromString<RestrictedBoltTokenResponseDto>("""{"data":{"casPlayheadPosition":"120"},"token":"t"}""")
        assertEquals("120", token.data.casPlayheadPosition)
    }

    @Test
    fun requiredKeysMustBePresent() {
        assertThrows(SerializationException::class.java) { Json.decodeFromString<CastAppIdNet>("{}") }
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString<CastMultiNameSpaceSender>("""{"channelName":"urn:x-cast:custom"}""")
        }
        assertThrows(SerializationException::class.java) {
            // The nested data here is complete, so the failure can only come from the missing
            // top-level token key.
            Json.decodeFromString<RestrictedBoltTokenResponseDto>("""{"data":{"casPlayheadPosition":"120"}}""")
        }
    }
}
