/*
 * A reply as HttpClient returns it, with the body read as text.
 */
package com.veltavo.gi.infrastructure.network.http.response

data class HttpResponse(
    val url: String,
    val httpStatusCode: Int,
    val body: String,
    val headers: Map<String, String> = emptyMap(),
)
