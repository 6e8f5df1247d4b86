/*
 * Lists the V3 error categories. Each V2 constant has a V3 constant with the same name and
 * snake-case label, so a value can be carried across versions by name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.errorprompt

import kotlinx.serialization.Serializable

/**
 * Category that best describes the error in the UI.
 */
@Serializable
enum class UiErrorPromptErrorV3Type(val typeName: String) {
    APP_UNKNOWN("app_unknown"),
    AUTH_LOGIN_LINK_EXPIRED("auth_login_link_expired"),
    AUTH_LOGOUT_FAILED("auth_logout_failed"),
    AUTH_UNKNOWN("auth_unknown"),
    BOOTSTRAP_EGRESS_UNAVAILABLE("bootstrap_egress_unavailable"),
    BOOTSTRAP_UPDATE_REQUIRED("bootstrap_update_required"),
    BOOTSTRAP_VALUE_REQUIRED("bootstrap_value_required"),
    BOOTSTRAP_UNKNOWN("bootstrap_unknown"),
    /**
     * UiErrorPromptErrorV3Error.createError always sets this type, whatever classification and
     * scope it receives. It also cuts code to 2000 characters and messageText to 125, and a null
     * messageText stays null.
     */
    PAYLOAD_UNKNOWN("payload_unknown"),
    PLAYBACK_AIRING_CANCELLED_ON_CHANNEL("playback_airing_cancelled_on_channel"),
    PLAYBACK_AIRING_NOT_FOUND("playback_airing_not_found"),
    PLAYBACK_NOT_AVAILABLE("playback_not_available"),
    PLAYBACK_UNKNOWN("playback_unknown"),
    PLAYBACK_VIDEO_NO_LONGER_AIRING("playback_video_no_longer_airing"),
    PLAYBACK_FEATURE_NOT_SUPPORTED("playback_feature_not_supported"),
    SYSTEM_DEVICE_NOT_SUPPORTED("system_device_not_supported"),
    SYSTEM_UI_ERROR("system_ui_error"),
    SYSTEM_OUT_OF_MEMORY("system_out_of_memory"),
    SYSTEM_ACCOUNT_NOT_FOUND("system_account_not_found"),
    SYSTEM_ACCOUNT_NOT_ACTIVATED("system_account_not_activated"),
    SYSTEM_EMAIL_UNKNOWN("system_email_unknown"),
    SYSTEM_PASSWORD_INCORRECT("system_password_incorrect"),
    SYSTEM_UNKNOWN("system_unknown")
}
