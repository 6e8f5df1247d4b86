/*
 * Sends each Gemius hit as a GET request to baseUrl, with the hit query-encoded, and creates the
 * Retrofit API only on the first send. Failures are only logged: a thrown exception ends the call
 * early, and a non-successful response logs its status code.
 */
package com.veltavo.adtech.gemius

import com.veltavo.adtech.common.network.ApiFactory
import okhttp3.ResponseBody as e0
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import timber.log.Timber

class GemiusApiAdapterImpl(
  val baseUrl: String,
  apiFactory: ApiFactory
) : GemiusAdapter {

  private val gemiusApi: Lazy<GemiusApi> = lazy { createApi(apiFactory) }

  override suspend fun sendHit2(hit: GemiusHit) {
    Timber.tag("Gemius").d(buildUrl(hit))

    val response = try {
      val gemiusApi = getGemiusApi()
      val url = buildUrl(hit)

      gemiusApi.sendHit(url)
    } catch (error: Exception) {
      Timber.d("Failed to send Gemius hit: ${error.message}")
      return
    }

    if (response.isSuccessful.not()) {
      Timber.d("Failed to send Gemius hit, got ${response.code()}. ${response.body()?.toString()}")
    }
  }

  private fun getGemiusApi() = gemiusApi.value

  private fun buildUrl(hit: GemiusHit): String {
    // A baseUrl of "h/hit" and an encoded query of "a=1" give "h/hit?a=1".
    return baseUrl + "?" + QueryEncoder.encode(hit)
  }

  companion object {

    private fun createApi(apiFactory: ApiFactory): GemiusApi =
      apiFactory.retrofit.create(GemiusApi::class.java)
  }

  interface GemiusApi {

    @GET
    suspend fun sendHit(@Url url: String): Response<e0>
  }
}
