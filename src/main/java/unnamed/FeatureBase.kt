package unnamed

/**
 * The root of the features a page offers (Suggestion).
 */
abstract class FeatureBase
