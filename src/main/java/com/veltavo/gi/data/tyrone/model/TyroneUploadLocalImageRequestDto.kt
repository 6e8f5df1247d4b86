/*
 * Not serializable: holds the raw image bytes and content type to send to a signed URL.
 */
package com.veltavo.gi.data.tyrone.model

data class TyroneUploadLocalImageRequestDto(
    val signedUrl: String,
    val data: ByteArray,
    val contentType: String
)
