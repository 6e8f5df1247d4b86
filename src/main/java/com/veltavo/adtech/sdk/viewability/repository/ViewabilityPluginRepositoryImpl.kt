/*
 * Sends a GET request to a viewability URL through Retrofit and reports the outcome as a
 * Single<Boolean>. The request runs on the IO scheduler, and its outcome is pushed into an
 * AsyncSubject. That subject replays its last value after completion, so a caller that subscribes
 * late still gets the answer. Status codes 200 to 399 yield true, and any other code, a null
 * response or a thrown error yields false. Non-success codes and errors are also sent to telemetry
 * when both a context and telemetry are present.
 */
package com.veltavo.adtech.sdk.viewability.repository

import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.sdk.viewability.ViewabilityPluginRepository
import com.veltavo.adtech.sdk.viewability.telemetry.ViewabilityTelemetry
import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewabilityContext
import io.reactivex.Single
import io.reactivex.subjects.AsyncSubject
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import timber.log.Timber

internal class ViewabilityPluginRepositoryImpl(
    apiFactory: ApiFactory,
    private val viewabilityTelemetry: ViewabilityTelemetry? = null,
    private val schedulerProvider: SchedulerProvider = SchedulerProvider.default
) : ViewabilityPluginRepository {

    companion object {
        /**
         * The bounds are inclusive, so a 302 counts as success while a 400 does not.
         */
        private val SUCCESSFUL_CODES_RANGE = IntRange(200, 399)
    }

    /**
     * The API is created on first use, so Retrofit is only touched when a request is made.
     */
    private val viewabilityApi: ViewabilityApi by lazy {
        apiFactory.retrofit.create(ViewabilityApi::class.java)
    }

    /**
     * The request starts immediately, before the caller subscribes to the returned Single, and its
     * subscription is not handed back.
     */
    override fun getViewabilityResponse(url: String, context: ViewabilityContext?): Single<Boolean> {
        val vendorResponseSubject = AsyncSubject.create<Boolean>()

        viewabilityApi.requestViewability(url)
            .subscribeOn(schedulerProvider.ioScheduler())
            .subscribe(
                { response ->
                    if (response == null) {
                        Timber.d("Invalid HTTP response")
                        vendorResponseSubject.onNext(false)
                        vendorResponseSubject.onComplete()
                    } else {
                        if (response.code() in SUCCESSFUL_CODES_RANGE) {
                            Timber.d("Request successfully completed")
                            vendorResponseSubject.onNext(true)
                            vendorResponseSubject.onComplete()
                        } else {
                            "Invalid HTTP response - status code: ${response.code()}".let {
                                Timber.d(it)
                                // HttpException wraps the response, so telemetry receives a
                                // throwable that carries the status code.
                                logErrorEvent(url, context, it, HttpException(response))
                                vendorResponseSubject.onNext(false)
                                vendorResponseSubject.onComplete()
                            }
                        }
                    }
                }, {
                    "Request completed with error: ${it.message}".let { throwableErrorMessage ->
                        Timber.d(throwableErrorMessage)
                        logErrorEvent(url, context, throwableErrorMessage, it)
                        vendorResponseSubject.onNext(false)
                        vendorResponseSubject.onComplete()
                    }
                }
            )

        // Every branch calls onNext before onComplete, so singleOrError always emits one Boolean
        // and never errors on a failed request.
        return vendorResponseSubject.singleOrError()
    }

    private fun logErrorEvent(
        url: String,
        viewabilityContext: ViewabilityContext?,
        errorMessage: String,
        throwable: Throwable
    ) {
        // Without a context nothing is logged, even when telemetry is set.
        if (viewabilityContext == null) return
        viewabilityTelemetry?.logViewableImpressionError(url, viewabilityContext, errorMessage, throwable)
    }

    interface ViewabilityApi {

        @GET
        fun requestViewability(@Url url: String): Single<Response<ResponseBody>>
    }
}
