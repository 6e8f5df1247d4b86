package com.veltavo.adtech.common.network

import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the Retrofit instance the SDK's repositories create their APIs from: every request carries the
 * configured user agent, JSON bodies are read with kotlinx serialization, and Single/Observable returns are
 * served by the RxJava 2 adapter. Beacon calls pass absolute URLs with @Url, which override [baseUrl].
 */
class ApiFactory(
  val baseUrl: String,
  val userAgent: String,
) {
  /** A new factory with the service's base URL and user agent. */
  constructor(networkService: NetworkService) : this(networkService.config.baseUrl, networkService.config.userAgent)

  private val json = Json { ignoreUnknownKeys = true }

  val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
      .addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
      }
      .build()
  }

  val retrofit: Retrofit by lazy {
    Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(okHttpClient)
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
      .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
      .build()
  }
}
