/*
 * Immutable, all-nullable holder for a flag decision's app-version bounds and its raw JSON
 * payload.
 */
package com.veltavo.sonicclient.model

import com.google.gson.JsonObject

data class SLabsDecisionConfig(
    val minAppVersion: String?,
    val maxAppVersion: String?,
    val payload: JsonObject?
)
