package com.veltavo.player.drm

import unnamed.Tracer
import java.util.concurrent.ConcurrentHashMap

/**
 * Records the player's DRM work as spans of its tracer: each licence or provisioning request from
 * its start to its answer or failure, and each answer as the media DRM takes it. A request or answer
 * is known by the span id its start returned; without a tracer nothing is recorded.
 */
class AnalyticsTracker(private val tracer: Tracer?) {
    private val names = ConcurrentHashMap<String, String>()

    private fun start(name: String, parents: List<String>): String? {
        val spanId = tracer?.startSpan("ExceptionSuppressingExoMediaDrm", name, parents) ?: return null
        names[spanId] = name
        return spanId
    }

    private fun end(spanId: String, error: Exception?) {
        val name = names.remove(spanId) ?: return
        tracer?.endSpan(name, error?.message, error == null, spanId)
    }

    /** A request sent to a server; returns its span id, or null when there is no tracer. */
    fun startRequest(name: String, url: String, request: Any): String? = start(name, emptyList())

    fun onError(error: Exception, token: String) = end(token, error)

    fun onResponse(data: ByteArray, token: String) = end(token, null)

    /** A request the media DRM makes, under the parent span (empty for none); "" when there is no tracer. */
    fun startRequest(name: String, parentId: String): String = start(name, listOfNotNull(parentId.ifEmpty { null })) ?: ""

    fun onRequestCreated(request: Any, requestId: String) = end(requestId, null)

    fun onRequestFailed(error: Exception, requestId: String) = end(requestId, error)

    /** A server's answer handed to the media DRM; null when there is no tracer. */
    fun startResponse(response: ByteArray, name: String): String? = start("$name.response", emptyList())

    fun onResponseFailed(error: Exception, responseId: String) = end(responseId, error)

    fun onResponseSucceeded(responseId: String) = end(responseId, null)
}
