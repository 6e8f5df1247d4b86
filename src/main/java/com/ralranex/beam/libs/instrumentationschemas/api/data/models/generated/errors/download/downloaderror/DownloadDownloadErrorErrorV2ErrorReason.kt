/*
 * Lists seven version 2 error reasons; kotlinx encodes each by entry name, for example EXPIRED_KEY
 * rather than expired_key.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Reason for the error.
 */
@Serializable
public enum class DownloadDownloadErrorErrorV2ErrorReason(
    public val `value`: String,
) {
    CLOCK_DRIFT("clock_drift"),
    CLOCK_BACKWARDS("clock_backwards"),
    EXPIRED_DEVICE("expired_device"),
    EXPIRED_KEY("expired_key"),
    /**
     * Version 3 uses EXPIRED_LICENSE in this place.
     */
    EXPIRED_DEVICE_LICENSE("expired_device_license"),
    SPACE("space"),
    SLOT("slot"),
}
