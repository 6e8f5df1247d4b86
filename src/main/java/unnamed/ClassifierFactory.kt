package unnamed

object ClassifierFactory {
    /** A view of the initializer's result, computed once on first read (thread-safe). */
    @JvmStatic
    fun lazyOf(initializer: () -> Any?): LazyView = object : LazyView {
        override val value: Any? by lazy(initializer)
    }
}
