/*
 * Renders each kind of telemetry attribute as readable log text, with a one-line summary for
 * Minimal verbosity and a multi-line block for Verbose. Each function picks its template with a
 * `when` over Verbosity that must cover every value. Positions and durations go through
 * `format()`. Values are filled in first, and then `trimIndent()` strips the first and last blank
 * lines and the indent that all lines share.
 */
package com.veltavo.adtech.sdk.telemetry

/**
 * Both verbosity levels share one branch, so the URL is printed either way.
 */
fun HttpRequestAttributes.toInfoString(verbosity: Verbosity): String =
    when (verbosity) {
        Verbosity.Minimal, Verbosity.Verbose -> """
            HTTP Request Attributes:
                URL: $url
        """.trimIndent()
    }

fun AdBreakAttributes.toInfoString(verbosity: Verbosity): String =
    when (verbosity) {
        // The Minimal line keeps only break type and type index; the formatted positions, counts
        // and IDs appear only in Verbose.
        Verbosity.Minimal -> """
            Ad Break Attributes: AdBreak Type: $adBreakType  |   Type Index: $typeIndex
        """.trimIndent()
        Verbosity.Verbose -> """
            Ad Break Attributes:
                AdBreak StartPosition: ${adBreakStartPosition.format()}
                AdBreak Duration: ${adBreakDuration.format()}
                AdBreak Type: $adBreakType
                Type Index: $typeIndex
                Ad Count: $adCount
                Break ID: $breakId
                ID: $id
        """.trimIndent()
    }

fun AdAttributes.toInfoString(verbosity: Verbosity): String =
    when (verbosity) {
        // Minimal reports how many impressions there are through `impressions.size`, while Verbose
        // prints the whole list and the other ad objects through their string forms.
        Verbosity.Minimal -> """
            Ad Attributes:  Ad Id: ${ad.id} |   AdImpression Count: ${ad.impressions.size}
        """.trimIndent()
        Verbosity.Verbose -> """
            Ad Attributes:
                Ad Id: ${ad.id}
                Ad adobeExtension: ${ad.adobeExtension} 
                Ad impression: ${ad.impressions} 
                Ad creative: ${ad.creative} 
                Ad creatives: ${ad.creatives} 
                Ad adSource: ${ad.adSource} 
                Ad fourAidExtension: ${ad.fourAidExtension} 
        """.trimIndent()
    }

fun LinearAdAttributes.toInfoString(verbosity: Verbosity): String =
    when (verbosity) {
        Verbosity.Minimal -> """
            Linear Ad Attributes: Ad Start Position: ${adStartPosition.format()} |   Ad Duration: ${adDuration.format()}
        """.trimIndent()
        Verbosity.Verbose -> """
            Linear Ad Attributes:
                Ad Index in Break: $adIndexInBreak
                Ad Start Position: ${adStartPosition.format()}
                Ad Duration: ${adDuration.format()}
                Linear Ad Type: $linearAdType
        """.trimIndent()
    }

/**
 * A null position or duration becomes an empty string, so Minimal keeps its pipe separators with
 * nothing after them and Verbose keeps a blank line where the value would be.
 */
fun NonLinearAdAttributes.toInfoString(verbosity: Verbosity): String {
    val startPositionStr = adStartPosition?.let { "Ad Start Position: ${it.format()}" } ?: ""
    val durationStr = adDuration?.let { "Ad Duration: ${it.format()}" } ?: ""
    return when (verbosity) {
        Verbosity.Minimal -> """
            Non-Linear Ad Type: $nonLinearAdType    |   $startPositionStr|   $durationStr
        """.trimIndent()
        Verbosity.Verbose -> """
            Non-Linear Ad Attributes:
                Non-Linear Ad Type: $nonLinearAdType
                $startPositionStr
                $durationStr
        """.trimIndent()
    }
}

/**
 * Even the Minimal form spans two lines: the header, then one pipe-separated line with type, index
 * and URL.
 */
fun BeaconAttributes.toInfoString(verbosity: Verbosity): String =
    when (verbosity) {
        Verbosity.Minimal -> """
            Beacon Attributes:
                Beacon Type: $beaconType    |   Beacon Index: $beaconIndex  |   URL: $url
        """.trimIndent()
        Verbosity.Verbose -> """
            Beacon Attributes:
                Beacon Type: $beaconType
                Beacon Index: $beaconIndex
                Type Count: $typeCount
                URL: $url
        """.trimIndent()
    }

fun HttpResultAttributes.toInfoString(verbosity: Verbosity): String {
    // The initializer reads the result property once into the subject, smart-cast per branch. A new
    // HttpResult subtype fails to compile here.
    val result = when (val result = result) {
        is HttpResultAttributes.HttpResult.HttpResponse -> """
                Result: Success |   Response Code: ${result.code}
        """
        is HttpResultAttributes.HttpResult.NetworkError -> """
                Result: Network Error   |   Throwable: ${result.throwable}
        """
    }

    // The result text is trimmed before it goes in, which drops its own blank first and last
    // lines. For example, a response with code 200 is placed under the header as the single line
    // "Result: Success |   Response Code: 200". Only Verbose adds the URL above it.
    return when (verbosity) {
        Verbosity.Minimal -> """
            HTTP Result Attributes:
                ${result.trimIndent()}
        """.trimIndent()
        Verbosity.Verbose -> """
            HTTP Result Attributes:
                URL: $url
                ${result.trimIndent()}
        """.trimIndent()
    }
}

fun PlaybackAttributes.toInfoString(verbosity: Verbosity): String =
    when (verbosity) {
        // Minimal leaves out the streaming manifest type.
        Verbosity.Minimal -> """
            Playback Attributes: Content ID: $contentId | Playback ID: $playbackId
        """.trimIndent()
        Verbosity.Verbose -> """
            Playback Attributes:
                Content ID: $contentId
                Playback ID: $playbackId
                Streaming Manifest Type: $streamingManifestType
        """.trimIndent()
    }

fun PlayheadAttributes.toInfoString(verbosity: Verbosity): String =
    when (verbosity) {
        // Minimal shows only the stream position; Verbose adds the content position.
        Verbosity.Minimal -> """
            Playhead Attributes: Stream Position: ${streamPosition.format()}
        """.trimIndent()
        Verbosity.Verbose -> """
            Playhead Attributes:
                Stream Position: ${streamPosition.format()}
                Content Position: ${contentPosition.format()}
        """.trimIndent()
    }

/**
 * This function takes no verbosity, so there is only one form. It prints the tracking event's
 * `strVal` rather than its `toString`.
 */
fun VastAdBeaconAttributes.toInfoString(): String =
    """
            VAST Ad Beacon Attributes:
                VAST Tracking Event: ${vastTrackingEvent.strVal}
        """.trimIndent()

fun ErrorAttributes.toInfoString(verbosity: Verbosity) : String =
    when (verbosity) {
        // Minimal has no "Error Attributes:" header and prints only the impact scope.
        Verbosity.Minimal -> """
                User Impact Scope: $userImpactScope
        """.trimIndent()
        Verbosity.Verbose -> """
            Error Attributes:
                User Impact Scope: $userImpactScope
                Stack Trace: ${stackTrace ?: "N/A"}
        """.trimIndent()
    }
