package com.veltavo.adtech.common

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The RxJava schedulers the SDK subscribes and observes on; tests hand in their own.
 */
interface SchedulerProvider {
    fun io(): Scheduler

    companion object {
        val default: SchedulerProvider = object : SchedulerProvider {
            override fun io(): Scheduler = Schedulers.io()
        }
    }
}
