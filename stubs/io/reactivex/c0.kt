// Bridge: RxJava 2's Single under the short name the first commit imports it by.
package io.reactivex

typealias c0<T> = Single<T>
