package unnamed

/**
 * The root of the episode name forms (SeasonNumberEpisodeName).
 */
abstract class EpisodeNameBase
