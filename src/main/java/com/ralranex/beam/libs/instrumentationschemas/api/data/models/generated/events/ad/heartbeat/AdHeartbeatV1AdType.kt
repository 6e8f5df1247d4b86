/*
 * Fixes the set of ad kinds a heartbeat may carry. Each entry is encoded by kotlinx serialization
 * under its SerialName, a lowercase snake_case string that equals its `value`. The list differs
 * from the break-type list only in having "preroll" where that one has "pause".
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable

@Serializable
public enum class AdHeartbeatV1AdType(
    @kotlinx.serialization.SerialName("value")
    public val `value`: String,
) {
    /**
     * The wire names must match `value` exactly. Preroll round-trips as "preroll", while "pause"
     * is not listed here, so decoding it fails under default Json settings.
     */
    @kotlinx.serialization.SerialName("preroll")
    Preroll("preroll"),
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
