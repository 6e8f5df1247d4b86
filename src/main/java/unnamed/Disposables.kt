package unnamed

import io.reactivex.rxjava3.disposables.Disposable

object Disposables {
    fun addTo(disposable: Disposable, bag: CompositeDisposable) {
        bag.add(disposable)
    }
}
