// Stands in for RxJava 3's CompositeDisposable under the short name the player code imports.
package unnamed

typealias CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable
