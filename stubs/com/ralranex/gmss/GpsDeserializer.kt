// Stand-in for the GMSS client library's GPS response reader: a GPS playback response is JSON whose names are the
// model's property names (stubs/com/ralranex/gmss/models), read with kotlinx.serialization.
package com.ralranex.gmss

import com.ralranex.gmss.models.GpsPlaybackResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object GpsDeserializer {
    private val json = Json { ignoreUnknownKeys = true }

    /** The response [serialized] holds; a GpsDeserializationException when it is no GPS response. */
    fun deserializeGpsResponse(serialized: String): GpsPlaybackResponse =
        try {
            json.decodeFromString(GpsPlaybackResponse.serializer(), serialized)
        } catch (e: SerializationException) {
            throw GpsDeserializationException(e.message, e)
        } catch (e: IllegalArgumentException) {
            throw GpsDeserializationException(e.message, e)
        }
}
