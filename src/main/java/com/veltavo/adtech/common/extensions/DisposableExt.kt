package com.veltavo.adtech.common.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds this subscription to [compositeDisposable], so disposing that disposes this too. */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable = apply { compositeDisposable.add(this) }

/** [addTo] under the name some of the SDK's parts use. */
fun Disposable.addToCompositeDisposable(compositeDisposable: CompositeDisposable): Disposable = addTo(compositeDisposable)

/** [addTo] under the name some of the SDK's parts use. */
fun Disposable.disposeWith(compositeDisposable: CompositeDisposable): Disposable = addTo(compositeDisposable)
