package unnamed

/** Holds a value picked out of a manifest. */
class ValueWrapper(val value: Any, @Suppress("UNUSED_PARAMETER") tag: Int)
