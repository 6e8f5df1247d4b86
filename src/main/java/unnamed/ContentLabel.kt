package unnamed

/**
 * The root of a content's labels (SeasonEpisode).
 */
abstract class ContentLabel
