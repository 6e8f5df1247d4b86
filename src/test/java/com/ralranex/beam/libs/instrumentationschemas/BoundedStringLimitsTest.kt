package com.ralranex.beam.libs.instrumentationschemas

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.BoundedString
import unnamed.StringLimits

/** The length rules of error text: what BoundedString.of cuts, and the limits StringLimits refuses. */
class BoundedStringLimitsTest {

    @Test
    fun ofCutsTextPastTheLimitAndTravelsAsAPlainString() {
        val message = BoundedString.of(3000, "m".repeat(3001))
        assertEquals("m".repeat(3000), message.value)
        val json = Json.encodeToString(BoundedString.serializer(), BoundedString.of(125, "timeout"))
        assertEquals("\"timeout\"", json)
        assertEquals(BoundedString.of(125, "timeout"), Json.decodeFromString(BoundedString.serializer(), json))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aNegativeLimitIsRefused() {
        StringLimits.truncate(-1, "text")
    }
}
