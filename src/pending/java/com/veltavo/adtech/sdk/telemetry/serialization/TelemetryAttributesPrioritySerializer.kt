/*
 * Serializes TelemetryAttributes to a JSON object whose text is capped at charLimit characters for
 * the known attribute types. getPrioritizedFields builds a flat field map per type, with nested
 * config values under dotted keys. formJsonText then keeps fields in insertion order while they
 * fit and returns the encoded text. Types without a field map are written in full by
 * NoDiscriminatorTelemetryAttributesSerializer with no limit. Decoding always throws.
 */
package com.veltavo.adtech.sdk.telemetry.serialization

import com.veltavo.adtech.sdk.core.telemetry.TimelineUpdateReceivedEvent
import com.veltavo.adtech.sdk.telemetry.ComscoreConfigAttributes
import com.veltavo.adtech.sdk.telemetry.KantarAttributes
import com.veltavo.adtech.sdk.telemetry.NielsenDCRAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackInfoRequestAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Priority-based serializer that limits the size of logged attributes.
 * For known attribute types a prioritized set of fields is built, and those fields are added to the
 * JSON output in that order as long as the accumulated size stays within the **character limit**.
 * Other attribute types are serialized in full with [NoDiscriminatorTelemetryAttributesSerializer].
 * Only JSON encoding is supported.
 * @param charLimit The maximum number of characters of the serialized JSON object. Fields whose
 *                  inclusion would exceed this limit are silently omitted. Default is 1000 characters.
 * @see NoDiscriminatorTelemetryAttributesSerializer for the default, discriminator-free serialization
 * @see TelemetryAttributes for the base telemetry attributes interface
 */
class TelemetryAttributesPrioritySerializer(
    private val charLimit: Int = 1000,
) : KSerializer<TelemetryAttributes> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(TelemetryAttributes::class.simpleName.toString())

    /**
     * Greedy fit: each field costs its encoded "key":value length, plus one comma if a field has
     * already been kept, and the two braces start the count at 2. A field that would pass
     * charLimit is skipped, but later, shorter fields can still be kept. With charLimit 20: start
     * at 2, a 9-character field brings the count to 11, a 10-character field would make 22 and is
     * dropped, and a 6-character field makes 18 and is kept.
     */
    private fun JsonObject.formJsonText(json: Json) : String {
        val fieldLengths = mapValues {
            // Encoding a one-entry object and stripping its braces gives the exact text that entry
            // adds under the same Json settings, quotes and escapes included.
            json.encodeToString(JsonObject.serializer(), JsonObject(mapOf(it.toPair()))).removeSurrounding("{", "}").length
        }

        // Fields are visited in the order the getter put them, so earlier puts take priority when
        // space runs out.
        val newFields = JsonObject(
            buildMap {
                var characterCount = 2
                this@formJsonText.forEach {
                    // isEmpty() refers to the map being built, so the first kept field pays no
                    // comma even when earlier fields were skipped.
                    val separator = if (isEmpty()) { 0 } else { 1 }
                    val toAdd = fieldLengths[it.key]?.let { fieldLength ->
                        separator + fieldLength
                    }

                    if (toAdd != null) {
                        // Reaching exactly charLimit is allowed; if no field fits, the result is
                        // an empty object.
                        if (characterCount + toAdd <= charLimit) {
                            characterCount += toAdd
                            put(it.key, it.value)
                        }
                    }
                }
            }
        )

        return json.encodeToString(JsonObject.serializer(), newFields)
    }

    private fun getComscoreFields(attributes: ComscoreConfigAttributes): JsonObject = buildJsonObject {
        put("enableValidationMode", attributes.config.enableValidationMode)
        put("projectId", attributes.config.projectId)
        put("publisherId", attributes.config.publisherId)
        put("publisherName", attributes.config.publisherName)
        put("site", attributes.config.site)
        put("subSite", attributes.config.subSite)
        put("vSite", attributes.config.vSite)
        put("appVersion", attributes.config.appVersion)
        put("clientNumber", attributes.config.clientNumber)
        // country and the mappings below are stored as their toString() text, not as structured
        // JSON.
        put("country", attributes.config.country.toString())
        put("deviceType.type", attributes.config.deviceType.platformId)
        put("deviceType.formFactor", attributes.config.deviceType.formFactor.label)
        put("playerName", attributes.config.playerName)
        // When stationConfig is null these entries are written as JSON null; they are still kept
        // and still count toward the limit.
        put("stationsConfig.defaultStationCodeForVod", attributes.config.stationConfig?.defaultStationCodeForVod)
        put("stationsConfig.defaultStationCodeForLive", attributes.config.stationConfig?.defaultStationCodeForLive)
        put("stationsConfig.stationMappings", attributes.config.stationConfig?.stationMappings?.toString())
    }

    private fun getKantarFields(attributes: KantarAttributes): JsonObject = buildJsonObject {
        put("site.market", attributes.config.site.market)
        put("site.eventEndpoint", attributes.config.site.eventEndpoint)
        put("appName", attributes.config.appName)
        put("playerName", attributes.config.playerName)
        put("site.streamTypeVod", attributes.config.site.streamTypeVod)
        put("site.streamTypeLive", attributes.config.site.streamTypeLive)
        put("channelMap.defaultStreamValueForVod", attributes.config.channelMap?.defaultStreamValueForVod)
        put("channelMap.defaultStreamValueForLiveEvent", attributes.config.channelMap?.defaultStreamValueForLiveEvent)
        put("channelMap.defaultStreamValueForLiveLinear", attributes.config.channelMap?.defaultStreamValueForLiveLinear)
        put("channelMap.mappings", attributes.config.channelMap?.mappings?.toString())
    }

    private fun getNielsenDCRFields(attributes: NielsenDCRAttributes): JsonObject = buildJsonObject {
        put("region", attributes.config.region)
        put("applicationId", attributes.config.applicationId)
        put("applicationName", attributes.config.applicationName)
        put("eventEndpoint", attributes.config.eventEndpoint)
        put("emmPingEndpoint", attributes.config.emmPingEndpoint)
        put("channelMap.defaultSubbrand", attributes.config.channelMap?.defaultSubbrand)
        put("channelMap.defaultSubbrandForVod", attributes.config.channelMap?.defaultSubbrandForVod)
        put("channelMap.defaultSubbrandForLive", attributes.config.channelMap?.defaultSubbrandForLive)
        put("channelMap.mappings", attributes.config.channelMap?.mappings?.toString())
    }

    private fun getPIRFields(attributes: PlaybackInfoRequestAttributes): JsonObject = buildJsonObject {

        // Fields are listed in priority order, so with a small limit the later ones are the first
        // to be dropped.
        put("nonceGenerationTimeMs", attributes.nonceGenerationTimeMs)
        put("advertisingId", attributes.advertisingId)
        put("limitAdTracking", attributes.limitAdTracking)
        put("iabUSPrivacy", attributes.iabUSPrivacy)
        put("iabTCF", attributes.iabTCF)
        put("adJourneyId", attributes.adJourneyId)
        put("adCampaignId", attributes.adCampaignId)
        put("affiliate", attributes.affiliate)
        put("enrichment", attributes.enrichment)
        put("debug", attributes.debug)
        put("deviceType", attributes.deviceType)
        put("prismUkid", attributes.prismUkid)
        put("mvpdId", attributes.mvpdId)
    }

    /**
     * Branches are tested in order, so an object matching several of these types uses the first
     * match. A null result sends serialize down the full, unlimited path.
     */
    private fun getPrioritizedFields(attributes: TelemetryAttributes): JsonObject? = when (attributes) {
        is PlaybackInfoRequestAttributes -> getPIRFields(attributes)
        is TimelineUpdateReceivedEvent.Attributes -> getTimelineUpdateFields(attributes)
        is KantarAttributes -> getKantarFields(attributes)
        is NielsenDCRAttributes -> getNielsenDCRFields(attributes)
        is ComscoreConfigAttributes -> getComscoreFields(attributes)
        else -> null
    }

    private fun getTimelineUpdateFields(attributes: TimelineUpdateReceivedEvent.Attributes): JsonObject = buildJsonObject {
        // Each break becomes start,duration,breakId,adCount with times in whole milliseconds, and
        // breaks are joined by |. For example, a break starting at 30 s, lasting 15 s, with id b1
        // and 2 ads gives 30000,15000,b1,2. No breaks gives an empty string. Because this is the
        // only field, a string longer than the limit leaves an empty object.
        put("breaks", attributes.breaks.joinToString(separator = "|") {
            "${it.adBreakStartPosition.inWholeMilliseconds}," +
                "${it.duration.inWholeMilliseconds}," +
                "${it.breakId}," +
                "${it.adCount}"
        })
    }

    override fun deserialize(decoder: Decoder): TelemetryAttributes = throw UnsupportedOperationException("Deserialization is not supported")

    override fun serialize(encoder: Encoder, value: TelemetryAttributes) {
        // A non-JSON encoder fails here with SerializationException, since the output is built as
        // JSON text.
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("This class can only be serialized to JSON")
        val json = jsonEncoder.json

        val serializer = NoDiscriminatorTelemetryAttributesSerializer

        // formJsonText takes the encoder's Json so field lengths are measured with the same
        // configuration the final text uses.
        val jsonString = getPrioritizedFields(value)?.formJsonText(json)
            ?: json.encodeToString(serializer, value)

        // The text is parsed back into an element because encodeJsonElement takes an element.
        // Encoding the string itself would nest a quoted JSON string in the output instead of an
        // object.
        jsonEncoder.encodeJsonElement(json.decodeFromString(JsonElement.serializer(), jsonString))
    }
}
