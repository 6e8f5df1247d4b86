package unnamed

/** The builder's name for the lifecycle owner a player follows. */
typealias PlayerLifecycleOwner = androidx.lifecycle.LifecycleOwner
