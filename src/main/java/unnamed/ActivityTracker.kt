package unnamed

/** Parts that follow the host activity; the lifecycle binder joins while its player lives. */
class ActivityTracker {
    val listeners = LinkedHashSet<Any>()
}
