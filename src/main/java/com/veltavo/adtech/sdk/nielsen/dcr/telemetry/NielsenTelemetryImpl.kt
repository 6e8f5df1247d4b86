/*
 * Reports DCR plugin telemetry in two ways: tracers that each open one root span and attach trace
 * events to it, and payload-send errors that go straight to the logger as standalone events. Both
 * tracer classes are inner classes, so they start their spans with the outer tracer taken from the
 * Telemetry passed in. A tracer's span opens in its init block when the tracer is created. Events
 * logged through a tracer attach to that span until endStream marks it OK and ends it. Error
 * reporting picks the ad or content event by whether the metadata carries VAST data. It builds the
 * event's attributes from the metadata, the request URL, the response code and the response body.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry

import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenChannelDelineation
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDCRPlaybackSessionAttributes
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDcrAdPayloadErrorEvent
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDcrAdPayloadErrorEventAttributesImpl
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDcrContentPayloadErrorEvent
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDcrContentPayloadErrorEventAttributesImpl
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenInitializationError
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTelemetryMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTrackingConsent
import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetryEvent
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import com.veltavo.adtech.sdk.telemetry.attributes.AdAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.ErrorAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.HttpResultAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.player.utils.isNotNull
import com.ralranex.adtech.common.LongValueWrapper
import okhttp3.ResponseBody

/**
 * Telemetry implementation for the Nielsen DCR plugin: opens tracing spans and logs payload errors.
 */
internal class NielsenTelemetryImpl(val telemetry: Telemetry) : NielsenTelemetry {

  /**
   * Traces one playback session. Its root span carries the session's content, playback, manifest
   * and position fields plus the config. Consent, channel-delineation and malformed-template
   * events are logged under it.
   */
  @Suppress("detekt.TooManyFunctions")
  inner class NielsenPlaybackSessionTracerImpl(
    telemetryMetadata: NielsenTelemetryMetadata,
    config: NielsenDcrPluginConfig,
  ) : NielsenTelemetry.NielsenPlaybackSessionTracer {

    /**
     * Assigned once in init; every log method and endStream act on this same span.
     */
    private val rootSpan: Telemetry.Span

    /**
     * The four flags are passed by position, so their order must match the
     * NielsenTrackingConsent.Attributes constructor or values land in the wrong fields.
     */
    override fun logTrackingConsent(
      ageRestriction: Boolean,
      capabilityEnabled: Boolean,
      clientSideTrackingConsent: Boolean,
      consented: Boolean,
    ) {
      rootSpan.logEvent(
        NielsenTrackingConsent(
          NielsenTrackingConsent.Attributes(
            ageRestriction,
            capabilityEnabled,
            clientSideTrackingConsent,
            consented,
          ),
        ),
      )
    }

    init {
      // tracer is the outer instance's field, set when the outer object is built and so before any
      // create method can construct this inner class.
      rootSpan = tracer.startSpan(
        "com.example.adtech.nielsendcr.playbackSession",
        "nielsendcr",
        NielsenDCRPlaybackSessionAttributes(
          contentId = telemetryMetadata.contentId,
          playbackId = telemetryMetadata.playbackId,
          streamingManifestType = telemetryMetadata.streamingManifestType,
          streamPosition = telemetryMetadata.streamPosition,
          contentPosition = telemetryMetadata.contentPosition,
          config = config,
        ),
      )
    }

    /**
     * Always reports OK status; nothing in this class marks the span as failed, so problems show
     * only as events logged before this call.
     */
    override fun endStream() {
      rootSpan.setStatus(TelemetrySpan.SpanStatus.OK)
      rootSpan.end()
    }

    /**
     * stationId and clientPassParam are non-null here though the Attributes fields accept null;
     * arguments are positional, so their order must match Attributes.
     */
    override fun logChannelDelineation(
      delineationId: String?,
      subBrand: String?,
      stationId: String,
      clientPassParam: String,
      assetId: String?,
      matched: Boolean,
    ) {
      rootSpan.logEvent(
        NielsenChannelDelineation(
          NielsenChannelDelineation.Attributes(
            delineationId,
            subBrand,
            stationId,
            clientPassParam,
            assetId,
            matched,
          ),
        ),
      )
    }

    /**
     * A malformed ping template is recorded with the same NielsenInitializationError event the
     * config tracer uses, but under the session span.
     */
    override fun logMalformedEmmPingTemplateError(errorMessage: String) {
      rootSpan.logEvent(
        NielsenInitializationError(
          NielsenInitializationError.Attributes(
            errorMessage = errorMessage,
          ),
        ),
      )
    }
  }

  /**
   * Traces the building of the plugin configuration, with its own root span and initialization
   * errors logged under it.
   */
  inner class NielsenConfigTracerImpl(
    config: NielsenDcrPluginConfig,
  ) : NielsenTelemetry.NielsenConfigTracer {

    private val rootSpan: Telemetry.Span

    override fun logInitializationError(errorMessage: String) {
      rootSpan.logEvent(
        NielsenInitializationError(
          NielsenInitializationError.Attributes(
            errorMessage = errorMessage,
          ),
        ),
      )
    }

    init {
      // Reuses the session attribute type: contentId and playbackId are empty strings, the
      // manifest type is STATIC and both positions are zero, so only config carries caller data.
      rootSpan = tracer.startSpan(
        "com.example.adtech.nielsendcr.buildConfiguration",
        "nielsendcr",
        NielsenDCRPlaybackSessionAttributes(
          contentId = "",
          playbackId = "",
          streamingManifestType = PlaybackAttributes.StreamingManifestType.STATIC,
          streamPosition = LongValueWrapper(0L),
          contentPosition = LongValueWrapper(0L),
          config = config,
        ),
      )
    }

    /**
     * Same ending as the session tracer: status OK, then end.
     */
    override fun endStream() {
      rootSpan.setStatus(TelemetrySpan.SpanStatus.OK)
      rootSpan.end()
    }
  }

  /**
   * Read once at construction; the inner tracers reuse it for every span they start.
   */
  private val tracer: Telemetry.Tracer = telemetry.tracer
  /**
   * Used only by logErrorWhenSendingNielsenPayload, so payload errors are logged apart from any
   * span.
   */
  private val logger: Telemetry.Logger = telemetry.logger

  /**
   * Precondition: vastAdData must be non-null, because the !! below throws otherwise; the only
   * caller invokes this from the branch that checks vastAdData.
   */
  private fun createNielsenDcrAdPayloadErrorEvent(
    stackTrace: String,
    nielsenTelemetryMetadata: NielsenTelemetryMetadata,
    requestUrl: String,
    responseCode: Int,
  ): NielsenDcrAdPayloadErrorEvent.Attributes {
    val errorAttributes = ErrorAttributesImpl(
      userImpactScope = ErrorScope.BACKGROUND,
      stackTrace = stackTrace,
    )
    val playbackAttributes = PlaybackAttributesImpl(
      contentId = nielsenTelemetryMetadata.contentId,
      playbackId = nielsenTelemetryMetadata.playbackId,
      streamingManifestType = nielsenTelemetryMetadata.streamingManifestType,
    )
    val playheadAttributes = PlayheadAttributesImpl(
      nielsenTelemetryMetadata.streamPosition,
      nielsenTelemetryMetadata.contentPosition,
    )
    val adAttributes = AdAttributesImpl(nielsenTelemetryMetadata.vastAdData!!)
    val httpResult = HttpResultAttributes.HttpResult.HttpResponse.fromCode(responseCode)
    val httpResultAttributes = HttpResultAttributesImpl(requestUrl, httpResult)

    return NielsenDcrAdPayloadErrorEventAttributesImpl(
      playbackAttributes = playbackAttributes,
      playheadAttributes = playheadAttributes,
      adAttributes = adAttributes,
      errorAttributes = errorAttributes,
      httpResultAttributes = httpResultAttributes,
    )
  }

  /**
   * Same as the ad builder minus the ad attributes, so it needs no VAST data and accepts metadata
   * whose vastAdData is null.
   */
  private fun createNielsenDcrContentPayloadErrorEvent(
    stackTrace: String,
    nielsenTelemetryMetadata: NielsenTelemetryMetadata,
    requestUrl: String,
    responseCode: Int,
  ): NielsenDcrContentPayloadErrorEvent.Attributes {
    val errorAttributes = ErrorAttributesImpl(
      userImpactScope = ErrorScope.BACKGROUND,
      stackTrace = stackTrace,
    )
    val playbackAttributes = PlaybackAttributesImpl(
      contentId = nielsenTelemetryMetadata.contentId,
      playbackId = nielsenTelemetryMetadata.playbackId,
      streamingManifestType = nielsenTelemetryMetadata.streamingManifestType,
    )
    val playheadAttributes = PlayheadAttributesImpl(
      nielsenTelemetryMetadata.streamPosition,
      nielsenTelemetryMetadata.contentPosition,
    )
    val httpResult = HttpResultAttributes.HttpResult.HttpResponse.fromCode(responseCode)
    val httpResultAttributes = HttpResultAttributesImpl(requestUrl, httpResult)

    return NielsenDcrContentPayloadErrorEventAttributesImpl(
      playbackAttributes = playbackAttributes,
      playheadAttributes = playheadAttributes,
      errorAttributes = errorAttributes,
      httpResultAttributes = httpResultAttributes,
    )
  }

  /**
   * Constructing the tracer opens its span at once, so each call here starts a separate span.
   */
  override fun createTracerForNielsenConfig(config: NielsenDcrPluginConfig): NielsenTelemetry.NielsenConfigTracer {
    return NielsenConfigTracerImpl(config)
  }

  /**
   * Each call likewise opens a new session span immediately.
   */
  override fun createTracerForNielsenPlaybackSession(
    telemetryMetadata: NielsenTelemetryMetadata,
    config: NielsenDcrPluginConfig,
  ): NielsenTelemetry.NielsenPlaybackSessionTracer {
    return NielsenPlaybackSessionTracerImpl(telemetryMetadata, config)
  }

  @Suppress("TooGenericExceptionThrown")
  override fun logErrorWhenSendingNielsenPayload(
    responseCode: Int,
    requestUrl: String,
    throwable: ResponseBody?,
    telemetryMetadata: NielsenTelemetryMetadata,
  ) {
    // Reads the body text, falling back to the body's toString() if reading throws; a null body
    // yields the text "null". That text becomes the message of a new Throwable whose trace is this
    // call site, e.g. body "bad request" gives "java.lang.Throwable: bad request" followed by
    // stack frames. OkHttp's string() consumes the body, so it cannot be read again afterwards.
    val stackTrace = Throwable(throwable?.let { runCatching { it.string() }.getOrDefault(it.toString()) }.toString()).stackTraceToString()
    // Ad payloads carry VAST data; everything else is reported as a content payload error.
    val event: TelemetryEvent = if (telemetryMetadata.vastAdData.isNotNull()) {
      val dcrAdPayloadErrorEvent = createNielsenDcrAdPayloadErrorEvent(
        stackTrace = stackTrace,
        nielsenTelemetryMetadata = telemetryMetadata,
        requestUrl = requestUrl,
        responseCode = responseCode,
      )
      // The message is the same in both branches, e.g. code 404 gives "API Error with
      // responseCode:404 url:" followed by requestUrl.
      NielsenDcrAdPayloadErrorEvent(
        attributes = dcrAdPayloadErrorEvent,
        message = "API Error with responseCode:$responseCode url:$requestUrl",
      )
    } else {
      val dcrContentPayloadErrorEvent = createNielsenDcrContentPayloadErrorEvent(
        stackTrace = stackTrace,
        nielsenTelemetryMetadata = telemetryMetadata,
        requestUrl = requestUrl,
        responseCode = responseCode,
      )
      NielsenDcrContentPayloadErrorEvent(
        attributes = dcrContentPayloadErrorEvent,
        message = "API Error with responseCode:$responseCode url:$requestUrl",
      )
    }
    // Sent through the logger rather than a span, so the event is tied to no tracer's root span.
    logger.logEvent(event)
  }
}
