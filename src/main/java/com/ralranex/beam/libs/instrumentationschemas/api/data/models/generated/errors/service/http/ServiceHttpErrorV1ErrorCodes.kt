/*
 * Maps each internal error code to its snake_case wire string through SerialName, so Kotlin names
 * can change freely but the strings cannot without breaking events already written or read
 * elsewhere.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.service.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Canonical internal error codes.
 */
@Serializable
enum class ServiceHttpErrorV1ErrorCodes {
    /**
     * Entry order only sets ordinal values; `Unknown` is an ordinary entry, not a fallback for
     * unrecognized strings.
     */
    @SerialName("decode_error")
    DecodeError,
    @SerialName("encode_error")
    EncodeError,
    @SerialName("http_error")
    HttpError,
    @SerialName("endpoint_reject")
    EndpointReject,
    @SerialName("unknown")
    Unknown,
    @SerialName("tls_setup_error")
    TlsSetupError,
    @SerialName("ssl_error")
    SslError,
    @SerialName("endpoint_error")
    EndpointError,
    @SerialName("connection_refused")
    ConnectionRefused,
    @SerialName("network_unreachable")
    NetworkUnreachable,
    @SerialName("timeout")
    Timeout,
    @SerialName("integrity_error")
    IntegrityError;

    companion object {
    }
}
