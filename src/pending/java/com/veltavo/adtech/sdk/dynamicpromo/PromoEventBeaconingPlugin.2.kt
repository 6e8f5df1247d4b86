package com.veltavo.adtech.sdk.dynamicpromo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

private const val SEEK_DESTINATION_EPSILON = 500L

/**
 * Pairs each item with the one before it, so a, b, c emits (a, b) then (b, c); the first item
 * alone emits nothing.
 */
fun <T> Flow<T>.withPrevious(): Flow<Pair<T, T>> =
    scan<T, Pair<T?, T?>>(null to null) { pair, item -> pair.second to item }
        .distinctUntilChanged()
        .filter { it.first != null }
        .map { pair -> pair.first!! to pair.second!! }
