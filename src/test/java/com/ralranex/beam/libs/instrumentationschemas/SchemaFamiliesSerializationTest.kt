/*
 * Sends one value from each generated instrumentation schema family through its serializer with
 * the default Json and compares the exact JSON text. Most tests also decode the text back. In the
 * shared roundTrip helper, the first assertion fixes key names and order, and the second requires
 * the decoded value to equal the original. Both the property order of each model and its equality
 * therefore matter. Several tests cast serializer() to KSerializer of the model's own type with an
 * unchecked cast so that the typed helper accepts it. Those tests depend on the cast matching the
 * runtime class.
 */
package com.ralranex.beam.libs.instrumentationschemas

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http.ServiceHttpErrorV1
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http.ServiceHttpErrorV1Method
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http.ServiceHttpErrorV1Omd
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http.ServiceHttpErrorV1Payload
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http.ServiceHttpErrorV1Request
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp.IdentityOTPErrorV1Error
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV2
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV2Error
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV2Omd
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt.UiErrorPromptErrorV2Type
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1Ad
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1AdType
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1Beacon
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1BeaconType
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon.AdBeaconV1Content
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productimpression.CommerceProductImpressionV1
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productimpression.CommerceProductImpressionV1Payload
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productimpression.CommerceProductImpressionV1Product
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1AssetType
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1Content
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1DownloadState
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1DownloadedAsset
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1Payload
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1Stream
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice.InteractionVoiceV1Details
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1Action
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1Action
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2Action
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3Action
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse.NavigationBrowseV4
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV1
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV1Action
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV1Details
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV1Payload
import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV1Playback
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** One event of each schema family through the serializer its class names: the JSON it writes, and back. */
class SchemaFamiliesSerializationTest {

    /**
     * Decoding reads the expected literal rather than the encoder's output; because the encoding
     * check runs first, both directions are proven against the same text when the test passes.
     */
    private fun <T> roundTrip(serializer: KSerializer<T>, value: T, json: String) {
        assertEquals(json, Json.encodeToString(serializer, value))
        assertEquals(value, Json.decodeFromString(serializer, json))
    }

    /**
     * Content is built with no arguments and written as {}, so its properties that equal their
     * defaults are left out. The ad and beacon enum constants are written under their own
     * lowercase names.
     */
    @Test
    fun adBeaconWritesItsWireNamesAndLeavesDefaultsOut() = roundTrip(
        AdBeaconV1.serializer(),
        AdBeaconV1(
            ad = AdBeaconV1Ad(position = 2, type = AdBeaconV1AdType.linear),
            beacon = AdBeaconV1Beacon(deviceTimestamp = "2024-05-01T10:00:00Z", id = "b-1", type = AdBeaconV1BeaconType.adStart),
            content = AdBeaconV1Content(),
        ),
        """{"ad":{"position":2,"type":"linear"},"beacon":{"deviceTimestamp":"2024-05-01T10:00:00Z","id":"b-1","type":"adStart"},"content":{}}""",
    )

    /**
     * The payload goes under the key value, schemaVersionProp under schemaVersion, and
     * VIDEO_RENDITION becomes VideoRendition, so the wire names come from serial names rather than
     * Kotlin names; MAX keeps its own name.
     */
    @Test
    fun downloadExpiredUsesEnumSerialNames() = roundTrip(
        DownloadExpiredV1.serializer(),
        DownloadExpiredV1(
            DownloadExpiredV1Payload(
                downloadedAsset = DownloadExpiredV1DownloadedAsset(assetType = DownloadExpiredV1AssetType.VIDEO_RENDITION, downloadState = DownloadExpiredV1DownloadState.MAX),
                content = DownloadExpiredV1Content(DownloadExpiredV1Stream("5f0c")),
                schemaVersionProp = "1.0",
            ),
        ),
        """{"value":{"downloadedAsset":{"assetType":"VideoRendition","downloadState":"MAX"},"content":{"stream":{"activeSessionUUID":"5f0c"}},"schemaVersion":"1.0"}}""",
    )

    @Test
    fun identityOtpErrorGoesThroughItsNamedSerializer() {
        @Suppress("UNCHECKED_CAST")
        val serializer = IdentityOTPErrorV1.serializer() as KSerializer<IdentityOTPErrorV1>
        roundTrip(
            serializer,
            IdentityOTPErrorV1(1.0f, IdentityOTPErrorV1Error(code = "OTP_EXPIRED", message = "code expired")),
            """{"schemaVersion":1.0,"error":{"code":"OTP_EXPIRED","message":"code expired"}}""",
        )
    }

    @Test
    fun navigationBrowseHoldsNoFieldsAndWritesAnEmptyObject() {
        val serializer = NavigationBrowseV4.serializer()
        // Decoding {} and encoding the result back gives {} again; the decoded object is never
        // compared with a fresh one.
        assertEquals("{}", Json.encodeToString(serializer, NavigationBrowseV4()))
        assertEquals("{}", Json.encodeToString(serializer, Json.decodeFromString(serializer, "{}")))
    }

    /**
     * The header is a raw JsonObject, so its keys pass through exactly as built. The playhead 42L
     * is written as the plain number 42, and PAUSE under its serial name pause.
     */
    @Test
    fun playbackStateChangeKeepsTheHeaderObject() = roundTrip(
        PlaybackStateChangeV1.serializer(),
        PlaybackStateChangeV1(
            header = buildJsonObject { put("eventId", JsonPrimitive("e-9")) },
            payload = PlaybackStateChangeV1Payload(
                PlaybackStateChangeV1Details(PlaybackStateChangeV1Playback(sessionId = "s-1", playheadPosition = 42L, action = PlaybackStateChangeV1Action.PAUSE)),
            ),
        ),
        """{"header":{"eventId":"e-9"},"payload":{"details":{"playback":{"sessionId":"s-1","playheadPosition":42,"action":"pause"}}}}""",
    )

    @Test
    fun legacyPlaybackActionIsWrittenUnderItsSerialName() {
        // Exit is written as exit, its serial name, and the same text decodes back to that
        // constant.
        assertEquals("\"exit\"", Json.encodeToString(LegacyPlaybackV1Action.serializer(), LegacyPlaybackV1Action.Exit))
        assertEquals(LegacyPlaybackV1Action.Exit, Json.decodeFromString(LegacyPlaybackV1Action.serializer(), "\"exit\""))
    }

    @Test
    fun legacyVideoPlayerActionsDecodeTheirWireNames() {
        // Only decoding is checked here; name is the Kotlin constant name, which for these three
        // constants matches the wire text.
        assertEquals("STREAM_START_BY_END_CARD", Json.decodeFromString(LegacyVideoPlayerV3Action.serializer(), "\"STREAM_START_BY_END_CARD\"").name)
        assertEquals("CAST_SUCCESS", Json.decodeFromString(LegacyVideoPlayerV2Action.serializer(), "\"CAST_SUCCESS\"").name)
        assertEquals("CLICK_START", Json.decodeFromString(LegacyVideoPlayerV1Action.serializer(), "\"CLICK_START\"").name)
    }

    @Test
    fun uiErrorPromptWritesItsInstantsAsIsoText() {
        // The same instant fills both the local and UTC fields, and each prints as ISO-8601 text
        // with a Z suffix.
        val at = Instant.parse("2024-05-01T10:00:00Z")
        // The Omd constructor takes fifteen positional arguments: the two instants, eventId third
        // and sessionId twelfth. The expected JSON lists the matching keys in the same order, so a
        // reordered property list breaks this test.
        val prompt = UiErrorPromptErrorV2(
            schemaType = "ui.errorPrompt", schemaVersion = 2,
            error = UiErrorPromptErrorV2Error(code = "E1", messageText = "Try again", scope = null, type = UiErrorPromptErrorV2Type.APP_UNKNOWN, classification = null, activity = null),
            omd = UiErrorPromptErrorV2Omd(at, at, "e-1", null, null, null, null, null, null, null, null, "s-1", null, null, null),
        )
        val json = Json.encodeToString(UiErrorPromptErrorV2.serializer(), prompt)
        // Every field left null appears as an explicit null, so the expected text pins the full
        // field count and order of the error and Omd objects.
        assertEquals(
            """{"schemaType":"ui.errorPrompt","schemaVersion":2,"error":{"code":"E1","messageText":"Try again","scope":null,"type":"APP_UNKNOWN","classification":null,"activity":null},""" +
                """"omd":{"eventDateTimeLocal":"2024-05-01T10:00:00Z","eventDateTimeUtc":"2024-05-01T10:00:00Z","eventId":"e-1","flightTeamUuid":null,"gdprAuthString":null,"gdprPrivacyApplies":null,""" +
                """"gdprVendorList":null,"genericId":null,"kindredUid":null,"omnitureMarketingCloudId":null,"releaseVersion":null,"sessionId":"s-1","sessionType":null,"uuid":null,"visitorId":null}}""",
            json,
        )
        assertEquals(prompt, Json.decodeFromString(UiErrorPromptErrorV2.serializer(), json))
    }

    @Test
    fun interactionVoiceDetailsHoldNoFields() {
        @Suppress("UNCHECKED_CAST")
        val serializer = InteractionVoiceV1Details.serializer() as KSerializer<InteractionVoiceV1Details>
        // Only encoding is checked: an instance with no fields is written as an empty object.
        assertEquals("{}", Json.encodeToString(serializer, InteractionVoiceV1Details()))
    }

    /**
     * The product list is written as a JSON array under the key product inside value, and the
     * price 9.99 keeps its decimal form.
     */
    @Test
    fun commerceProductImpressionListsItsProducts() = roundTrip(
        CommerceProductImpressionV1.serializer(),
        CommerceProductImpressionV1(CommerceProductImpressionV1Payload(listOf(CommerceProductImpressionV1Product(price = 9.99, id = "plan-1")))),
        """{"value":{"product":[{"price":9.99,"id":"plan-1"}]}}""",
    )

    /**
     * The key $omd needs the template escape because a bare dollar starts a string template.
     * transactionId is written as transaction_id, and the headers map becomes a plain JSON object.
     */
    @Test
    fun serviceHttpErrorWritesTheDollarOmdKey() = roundTrip(
        ServiceHttpErrorV1.serializer(),
        ServiceHttpErrorV1(
            omd = ServiceHttpErrorV1Omd(transactionId = "t-7"),
            payload = ServiceHttpErrorV1Payload(request = ServiceHttpErrorV1Request(headers = mapOf("Accept" to "application/json"), method = ServiceHttpErrorV1Method.GET)),
        ),
        """{"${'$'}omd":{"transaction_id":"t-7"},"payload":{"request":{"headers":{"Accept":"application/json"},"method":"GET"}}}""",
    )
}
