package unnamed

/** How a media source was built for a load: whether it was prefetched. */
data class LoadConfig(val prefetched: Boolean)
