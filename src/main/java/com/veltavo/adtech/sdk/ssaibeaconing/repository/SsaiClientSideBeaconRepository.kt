/*
 * Contract for sending one beacon, returning a sealed result: an HTTP response carrying its own
 * success flag, or a client-side error that always reports failure.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.repository

import com.veltavo.adtech.sdk.ssaibeaconing.domain.Beacon

interface SsaiClientSideBeaconRepository {
	suspend fun sendBeacon(beacon: Beacon): BeaconResult

	sealed class BeaconResult {
		abstract val succeeded: Boolean

		data class HttpResponse(
			override val succeeded: Boolean,
			val responseCode: Int,
			val responseBody: String?
		) : BeaconResult()

		data class ClientError(val throwable: Throwable) : BeaconResult() {
			override val succeeded: Boolean get() = false
		}
	}
}
