package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV2OmdSerializer

/**
 * OMD identifiers and classification for this error usage.
 */
public data class UiLaunchErrorV2Omd(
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
     * Same six non-null String fields as UiLaunchErrorV1Omd, and each must be supplied.
     * omdErrorSource is unchecked free text, so this type still accepts a misspelled source. The
     * sources listed here include navigation, which the localization Omd lists omit.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLaunchErrorV2Omd> = UiLaunchErrorV2OmdSerializer
    }
}
