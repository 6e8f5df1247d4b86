package com.veltavo.adtech.sdk.defaultsdk.services

import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.sdk.bolt.BoltAdTechSdk
import com.veltavo.adtech.sdk.defaultsdk.SessionMetadataState
import com.ralranex.adtech.common.TimeMath
import timber.log.Timber

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asObservable

const val DEFAULT_TIMEOUT_BEFORE_SWITCHING_TO_EMPTY_SESSION_MS =
    1_000L // maximum time that Adtech is going to wait for the client to emit Session data

/**
 * Transforms State Flow to a Bolt Session Metadata State
 */
internal fun StateFlow<SessionMetadataState>.toBoltSessionMetadataState(scope: CoroutineScope): StateFlow<BoltAdTechSdk.SessionMetadata?> =
    this
        .map { it as? SessionMetadataState.Session }
        .stateIn(scope, SharingStarted.Eagerly, null)

/**
 * Transforms State Flow to a RxJava Observable that emits an empty session first if no value was emitted
 * after [timeoutBeforeEmittingEmptySession] passed. Useful to recover data from the client that was not emitted
 * within the expected amount of time, and should not prevent the ad from being loaded.
 */
internal fun StateFlow<AdTechSession?>.toSessionObservable(
    timeoutBeforeEmittingEmptySession: TimeMath = TimeMath(DEFAULT_TIMEOUT_BEFORE_SWITCHING_TO_EMPTY_SESSION_MS),
    timeoutScheduler: Scheduler = Schedulers.computation()
): Observable<AdTechSession> {
    // publish shares one collection of the source between both amb branches, so the later
    // concatWith reuses it instead of collecting the flow a second time.
    return filterNotNull()
        .asObservable()
        .publish { realSessionsRx ->
            val fallbackSessionRx = Observable
                .timer(timeoutBeforeEmittingEmptySession.millis, TimeUnit.MILLISECONDS, timeoutScheduler)
                .map { AdTechSession.emptySession }
            // amb keeps whichever branch emits first and disposes the other. A real session within
            // the timeout cancels the timer; otherwise the empty session goes out first and real
            // sessions follow.
            Observable.amb(
                listOf(
                    realSessionsRx,
                    fallbackSessionRx.doOnNext {
                        // This runs only when the timer wins the race.
                        Timber.tag("AdTechSdk")
                            .d("Fetching Session data from Client Timed Out. Proceeding with empty Session.")
                    }.concatWith(realSessionsRx)
                )
            )
        }
}
