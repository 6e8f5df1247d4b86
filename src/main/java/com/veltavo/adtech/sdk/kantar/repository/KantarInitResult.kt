/*
 * Carries either a ready stream tracker or the exception that stopped initialization.
 */
package com.veltavo.adtech.sdk.kantar.repository

internal sealed interface KantarInitResult {
    data class Success(val tracker: KantarRepository.KantarStreamTracker) : KantarInitResult
    data class Failure(val exception: Exception) : KantarInitResult
}
