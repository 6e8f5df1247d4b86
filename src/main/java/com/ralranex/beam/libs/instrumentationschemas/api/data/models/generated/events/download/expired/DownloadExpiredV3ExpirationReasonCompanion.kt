/*
 * Lists download expiration reasons; the serialized form of each constant is the lowercase
 * SerialName text rather than its Kotlin name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [REQUIRED] Expiration reason of download
 * 
 * values: deleted, app-update
 
 */
@Serializable
enum class DownloadExpiredV3ExpirationReason {
    @SerialName("deleted")
    DELETED,

    /**
     * SerialName carries the hyphenated wire text, which no Kotlin identifier can hold.
     */
    @SerialName("app-update")
    APP_UPDATE;

    companion object
}
