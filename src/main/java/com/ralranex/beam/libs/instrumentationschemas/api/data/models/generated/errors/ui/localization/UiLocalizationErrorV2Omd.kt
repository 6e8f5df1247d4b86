package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLocalizationErrorV2OmdSerializer

/**
 * OMD identifiers and classification for this error usage.
 */
public data class UiLocalizationErrorV2Omd(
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
     * Identical fields and documented sources to UiLocalizationErrorV1Omd. Navigation is listed
     * only on the launch Omd classes. All six Strings are required, and omdErrorSource accepts any
     * text, not only the listed sources.
     */
    public companion object {
        /**
         * Returns the serializer directly. Only the enum companions cast.
         */
        public fun serializer(): KSerializer<UiLocalizationErrorV2Omd> = UiLocalizationErrorV2OmdSerializer
    }
}
