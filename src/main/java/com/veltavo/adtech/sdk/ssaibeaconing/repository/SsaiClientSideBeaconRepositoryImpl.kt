/*
 * Sends a beacon as a GET to its URL location through a Retrofit service created once per
 * instance, then maps the outcome to a BeaconResult. Any HTTP status becomes HttpResponse,
 * cancellation is rethrown, and other exceptions become ClientError.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.repository

import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.sdk.ssaibeaconing.domain.Beacon
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal class SsaiClientSideBeaconRepositoryImpl(
	apiFactory: ApiFactory
) : SsaiClientSideBeaconRepository {

	private val clientSideBeaconApi = apiFactory.retrofit.create(
		ClientSideBeaconApi::class.java
	)

	override suspend fun sendBeacon(beacon: Beacon): SsaiClientSideBeaconRepository.BeaconResult

	=

	try {
		// A suspend Retrofit call that returns Response does not throw on non-2xx codes, so a 500
		// arrives here with isSuccessful false and code 500.
		val httpResponse = withContext(Dispatchers.IO) {
			clientSideBeaconApi.sendBeacon(beacon.url.location)
		}

		SsaiClientSideBeaconRepository.BeaconResult.HttpResponse(
			succeeded = httpResponse.isSuccessful,
			responseCode = httpResponse.code(),
			responseBody = httpResponse.body()?.string()
		)

	} catch (exception: CancellationException) {
		// Rethrown so cancellation still propagates; without this catch the Exception branch below
		// would turn it into ClientError.
		throw exception
	} catch (exception: Exception) {
		// Any other exception thrown while sending or reading the body becomes ClientError instead of
		// propagating.
		SsaiClientSideBeaconRepository.BeaconResult.ClientError(exception)
	}

	interface ClientSideBeaconApi {
		@GET
		suspend fun sendBeacon(@Url url: String): Response<ResponseBody>
	}
}
