package unnamed

/** Holds a value picked out of a manifest. */
class ValueBox(val value: Any, @Suppress("UNUSED_PARAMETER") tag: Int)
