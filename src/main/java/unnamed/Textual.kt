package unnamed

/**
 * Ratings metadata given as plain text.
 *
 * @param accessibilityMessage text for assistive technologies, if any
 */
data class Textual(
    val description: String,
    val accessibilityMessage: String?,
) : RatingsMetadata
