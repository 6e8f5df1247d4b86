// Bridge: LazyValue stands for Dagger's Lazy (a dependency built on its first get, once) as MainApplication holds
// its startup dependencies; LazyValue.of(provider) is DoubleCheck.lazy.
package unnamed

import dagger.internal.DoubleCheck
import javax.inject.Provider

fun interface LazyValue<T> : dagger.Lazy<T> {
    companion object {
        fun <T : Any> of(provider: Provider<T>): LazyValue<T> = LazyValue(DoubleCheck.lazy(provider)::get)
    }
}
