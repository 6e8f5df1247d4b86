/*
 * Pairs a session id string with a Long last-used time in milliseconds.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.repository

internal data class NielsenSessionIdData(
    val sessionId: String,
    val lastUsedTimeMillis: Long,
)
