/*
 * Lists the V1 error categories, each paired with a camel-case label. Unlike scope and
 * classification, the type field on UiErrorPromptErrorV1Error is non-null, so every V1 error needs
 * one.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Category that best describes the error in the UI.
 */
@Serializable
enum class UiErrorPromptErrorV1Type(val typeName: String) {
    APP_UNKNOWN("appUnknown"),
    AUTH_LOGIN_LINK_EXPIRED("authLoginLinkExpired"),
    AUTH_UNKNOWN("authUnknown"),
    BOOTSTRAP_UPDATE_REQUIRED("bootstrapUpdateRequired"),
    BOOTSTRAP_VALUE_REQUIRED("bootstrapValueRequired"),
    BOOTSTRAP_UNKNOWN("bootstrapUnknown"),
    PAYLOAD_UNKNOWN("payloadUnknown"),
    PLAYBACK_AIRING_CANCELLED_ON_CHANNEL("playbackAiringCancelledOnChannel"),
    PLAYBACK_AIRING_NOT_FOUND("playbackAiringNotFound"),
    PLAYBACK_NOT_AVAILABLE("playbackNotAvailable"),
    PLAYBACK_UNKNOWN("playbackUnknown"),
    PLAYBACK_VIDEO_NO_LONGER_AIRING("playbackVideoNoLongerAiring"),
    PLAYBACK_FEATURE_NOT_SUPPORTED("playbackFeatureNotSupported"),
    SYSTEM_UNKNOWN("systemUnknown"),
    SYSTEM_UI_ERROR("systemUiError"),
    SYSTEM_OUT_OF_MEMORY("systemOutOfMemory"),
    /**
     * V2 has no VPP_ constants; there, the account, email and password cases appear under the
     * SYSTEM_ prefix.
     */
    VPP_ACCOUNT_NOT_ACTIVATED("vppAccountNotActivated"),
    VPP_ACCOUNT_NOT_FOUND("vppAccountNotFound"),
    VPP_EMAIL_UNKNOWN("vppEmailUnknown"),
    VPP_PASSWORD_INCORRECT("vppPasswordIncorrect"),
    VPP_UNKNOWN("vppUnknown")
}
