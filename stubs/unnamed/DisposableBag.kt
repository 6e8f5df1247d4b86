// Stands in for RxJava 3's CompositeDisposable (a bag of subscriptions cleared together).
package unnamed

typealias DisposableBag = io.reactivex.rxjava3.disposables.CompositeDisposable
