/*
 * Fixes the set of ad break kinds a heartbeat may carry. Each entry has a lowercase snake_case
 * string, and kotlinx serialization reads and writes the entry through its SerialName. The `value`
 * property keeps the same string for use in code.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable

@Serializable
public enum class AdHeartbeatV1AdBreakType(
    @kotlinx.serialization.SerialName("value")
    public val `value`: String,
) {
    /**
     * Each SerialName must stay equal to its entry's `value`. For example, Pause encodes as
     * "pause". Under default Json settings, decoding a string that is not listed here, such as
     * "preroll", fails.
     */
    @kotlinx.serialization.SerialName("pause")
    Pause("pause"),
    @kotlinx.serialization.SerialName("midroll")
    Midroll("midroll"),
    @kotlinx.serialization.SerialName("slate")
    Slate("slate"),
    @kotlinx.serialization.SerialName("bumper")
    Bumper("bumper"),
    @kotlinx.serialization.SerialName("universal")
    Universal("universal"),
    @kotlinx.serialization.SerialName("ssai_auto_break")
    SsaiAutoBreak("ssai_auto_break"),
    @kotlinx.serialization.SerialName("ssai_auto_roll")
    SsaiAutoRoll("ssai_auto_roll"),
    @kotlinx.serialization.SerialName("ptf_lab_api")
    PtfLabApi("ptf_lab_api");


    /**
     * An empty companion gives serializer() and extension functions a place to attach.
     */
    public companion object
}
