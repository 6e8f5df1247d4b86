// Stands in for RxAndroid 3's AndroidSchedulers.
package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

object UiSchedulers {
    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
