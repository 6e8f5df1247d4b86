package unnamed

/** Data read from a stream's manifest: period timing, or its timed metadata. */
interface ContentPayload
