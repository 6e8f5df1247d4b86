// Stands for the Kotlin stdlib's lazy { } (kotlin.LazyKt).
package unnamed

object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
