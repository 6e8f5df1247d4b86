package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV1OmdSerializer

/**
 * OMD identifiers and classification for this error usage.
 */
public data class UiLocalizationErrorV1Omd(
    /**
     * Account-level GUID.
     */
    @SerialName("omdAccGuid")
    val omdAccGuid: String,
    /**
     * Non-human / application GUID.
     */
    @SerialName("omdAppGuid")
    val omdAppGuid: String,
    /**
     * The component that caused the error (e.g., APS, MDE).
     */
    @SerialName("omdComponent")
    val omdComponent: String,
    /**
     * OMD CSGuid of the deployed artifact.
     */
    @SerialName("omdCsGuid")
    val omdCsGuid: String,
    /**
     * The source of the error:
     * - user_action: User-initiated actions
     * - presentation_auto: Automatic presentation changes
     * - session_retrieval: Session and user data loading
     * - launch_offer: Launch offer matching and selection
     * - playback: Video and audio playback control
     * - conviva: Conviva analytics and monitoring
     * - runtime: General runtime and system responses
     * - external_localization: External translation resources.
     */
    @SerialName("omdErrorSource")
    val omdErrorSource: String,
    /**
     * Environment-specific user account GUID.
     */
    @SerialName("omdUa")
    val omdUa: String,
) {
    /**
     * Same six non-null String fields as the launch Omd, but the documented error sources stop at
     * external_localization and omit navigation. omdErrorSource is free text, so the type accepts
     * any source string, listed or not.
     */
    public companion object {
        /**
         * Returns the named serializer directly. No cast is needed here, unlike the enum
         * companions.
         */
        public fun serializer(): KSerializer<UiLocalizationErrorV1Omd> = UiLocalizationErrorV1OmdSerializer
    }
}
