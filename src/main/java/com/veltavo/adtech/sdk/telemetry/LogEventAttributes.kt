/*
 * Formats telemetry events and spans as text blocks and writes them to the debug log.
 * logEventAttributes tests the attributes against each known attribute interface and gathers one
 * info string per match under a banner. logTraceAttributes prints a span's context, timing,
 * status, attributes and events.
 */
package com.veltavo.adtech.sdk.telemetry

import timber.log.Timber

/**
 * An empty list gives a single placeholder line; otherwise each event becomes a small block, and
 * the blocks are joined by newlines.
 */
private fun List<TelemetrySpan.Event>.formatEvents() = if (isEmpty()) {
    "║    No events recorded"
} else {
    joinToString(separator = "\n") { logEvent ->
        """
         ─ Event
          Log Record: ${logEvent.logRecord}
    """.trimIndent()
    }
}

public fun logEventAttributes(
    event: TelemetryEvent,
    verbosity: Verbosity,
) {

    val st = event.attributes
    val eventName = event.name
    // The casts are independent, so an object implementing several interfaces contributes one
    // section per interface. For example, a LinearAdAttributes also matches AdBreakAttributes and
    // AdAttributes, giving three sections in that order.
    val sb = mutableListOf<String>()
    (st as? LinearAdAttributes)?.run { sb.add(toInfoString(verbosity)) }
    (st as? AdBreakAttributes)?.run { sb.add(toInfoString(verbosity)) }
    (st as? AdAttributes)?.run { sb.add(toInfoString(verbosity)) }
    (st as? BeaconAttributes)?.run { sb.add(toInfoString(verbosity)) }
    (st as? PlayheadAttributes)?.run { sb.add(toInfoString(verbosity)) }
    (st as? NonLinearAdAttributes)?.run { sb.add(toInfoString(verbosity)) }
    (st as? VastAdBeaconAttributes)?.run { sb.add(toInfoString()) }
    (st as? HttpRequestAttributes)?.run { sb.add(toInfoString(verbosity)) }
    (st as? HttpResultAttributes)?.run { sb.add(toInfoString(verbosity)) }
    (st as? PlaybackAttributes)?.run { sb.add(toInfoString(verbosity)) }
    (st as? ErrorAttributes)?.run { sb.add(toInfoString(verbosity)) }
    // Null attributes produce only the banner; only non-null attributes that match no interface
    // are reported here.
    if (sb.isEmpty() && st != null) println("Unknown attributes type: ${st::class.simpleName}")
    // The banner is passed as the join prefix, so each section follows it on its own line.
    val event =
        "═══════════════════════${eventName}═══════════════════════".let { sb.joinToString("\n", "$it\n") }
    Timber.tag("AdTechSdk:Event").d(event)
}

internal fun logTraceAttributes(
    span: TelemetrySpan,
    verbosity: Verbosity,
) {
    Timber.tag("AdTechSdk:Trace").d(
        """
    ═══════════════════════ TELEMETRY SPAN ══════════════════════
     Span Name: ${span.spanName}
     Trace Context:
        • Trace ID: ${span.context.traceId}
        • Span ID: ${span.context.spanId}
        • Parent ID: ${span.parentId ?: "None"}
     Timing:
        • Start: ${span.startTime}
        • End: ${span.endTime} 
     Status: ${span.status}
     Attributes: ${span.attributes?.toString() ?: "None"}
     Events Count: ${span.events.size}:
    ${span.events.formatEvents()}
    """.trimIndent(),
    )
}
