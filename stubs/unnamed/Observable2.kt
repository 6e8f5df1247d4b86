// Stands in for RxJava 2's Observable under the short name the app code uses.
package unnamed

typealias Observable2 = io.reactivex.Observable<*>
