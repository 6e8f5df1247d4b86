package unnamed

/**
 * How the top bar looks for a destination (UpdatedAppearance).
 */
interface TopBarAppearance
