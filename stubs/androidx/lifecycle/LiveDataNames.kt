// Bridge: androidx.lifecycle's LiveData members under the short names the ad-tech SDK's files call them by.
package androidx.lifecycle

/** observeForever. */
fun <T> LiveData<T>.j(observer: Observer<in T>) = observeForever(observer)

/** removeObserver. */
fun <T> LiveData<T>.n(observer: Observer<in T>) = removeObserver(observer)

/** postValue. */
fun <T> MutableLiveData<T>.p(value: T) = postValue(value)
