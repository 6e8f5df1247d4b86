package unnamed

/** A value computed on first read. */
interface LazyView {
    val value: Any?
}
