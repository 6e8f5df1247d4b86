/*
 * Seven version 3 error reasons, encoded by kotlinx under their entry names.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

import kotlinx.serialization.Serializable

/**
 * Reason for the error.
 */
@Serializable
public enum class DownloadDownloadErrorErrorV3ErrorReason(
    public val `value`: String,
) {
    EXPIRED_KEY("expired_key"),
    /**
     * Takes the place of version 2's EXPIRED_DEVICE_LICENSE, so reasons do not map one-to-one by
     * name across versions.
     */
    EXPIRED_LICENSE("expired_license"),
    EXPIRED_DEVICE("expired_device"),
    CLOCK_BACKWARDS("clock_backwards"),
    CLOCK_DRIFT("clock_drift"),
    SPACE("space"),
    SLOT("slot"),
}
