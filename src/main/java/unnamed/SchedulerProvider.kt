package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The Rx schedulers player parts deliver on. */
object SchedulerProvider {
    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
