package com.veltavo.adtech.common

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The RxJava schedulers the SDK subscribes and observes on; tests hand in their own.
 */
interface SchedulerProvider {
    fun io(): Scheduler

    /** Where the plug-ins observe the player's events, one at a time. */
    fun eventScheduler(): Scheduler = Schedulers.single()

    fun computation(): Scheduler = Schedulers.computation()

    /** [eventScheduler] under the names some plug-ins use. */
    val rxScheduler: Scheduler
        get() = eventScheduler()

    fun scheduler(): Scheduler = eventScheduler()

    val scheduler: Scheduler
        get() = eventScheduler()

    fun observeOnScheduler(): Scheduler = eventScheduler()

    fun ioScheduler(): Scheduler = io()

    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    fun main(): Scheduler = mainThread()

    companion object {
        val default: SchedulerProvider = object : SchedulerProvider {
            override fun io(): Scheduler = Schedulers.io()
        }
    }
}
