package unnamed

/**
 * A segment of a source, given by its byte offset and length.
 */
abstract class TimeSegmentBase(
    @JvmField val source: SegmentSource,
    @JvmField val bytesOffset: Long,
    @JvmField val bytesLength: Long,
)
