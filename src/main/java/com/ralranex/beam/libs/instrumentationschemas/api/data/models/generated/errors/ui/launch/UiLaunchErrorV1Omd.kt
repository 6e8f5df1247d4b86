package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV1OmdSerializer

/**
 * OMD identifiers and classification for this error usage.
 */
public data class UiLaunchErrorV1Omd(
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
     * - external_localization: External translation resources
     * - navigation: Content navigation and redirect management.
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
     * All six fields are non-null Strings, so every one must be supplied even when unknown.
     * omdErrorSource is free text, so values outside the listed sources are not rejected. The list
     * here includes navigation, unlike the localization Omd.
     */
    public companion object {
        /**
         * Returns the serializer directly, without the cast the enum companions use.
         */
        public fun serializer(): KSerializer<UiLaunchErrorV1Omd> = UiLaunchErrorV1OmdSerializer
    }
}
