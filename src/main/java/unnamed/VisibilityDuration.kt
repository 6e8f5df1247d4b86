package unnamed

/**
 * How long a ratings notice stays visible under a region's rules.
 */
interface VisibilityDuration
