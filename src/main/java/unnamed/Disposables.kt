/*
 * Adds a disposable to a composite so it is disposed of along with the composite.
 */
package unnamed

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable

object Disposables {
    fun addTo(disposable: Disposable, bag: CompositeDisposable) {
        bag.add(disposable)
    }
}
