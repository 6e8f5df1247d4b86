package unnamed

/**
 * The protection gradients of the rolodex rail.
 */
interface RolodexRailGradients
