package unnamed

/**
 * The text dimensions of an artwork layout (ArtworkLayoutMetrics).
 */
interface TextDimens
