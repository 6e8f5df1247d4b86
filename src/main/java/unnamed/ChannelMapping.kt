package unnamed

/**
 * ChannelMapping is an internal class used to map distributionIds to stream names.
 *
 * @property streamValue The value of the stream which is used for tracking events.
 * @property name The name of the channel.
 * @property distributionId The ID of the distribution.
 */
internal data class ChannelMapping(
    val distributionId: String?,
    val name: String,
    val streamValue: String
)
