package com.veltavo.gi.extensions

import kotlinx.serialization.json.Json

/**
 * Replies may carry more fields than a DTO declares, and may omit nullable ones.
 */
@PublishedApi
internal val giJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}

inline fun <reified T> String.fromJson(): T = giJson.decodeFromString(this)
