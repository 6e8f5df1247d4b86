package com.veltavo.adtech.common.extensions

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/** Each latest pair of this observable's and [other]'s values, once both have emitted. */
fun <A : Any, B : Any> Observable<A>.combine(other: Observable<B>): Observable<Pair<A, B>> =
    Observable.combineLatest(this, other, BiFunction { a, b -> a to b })
