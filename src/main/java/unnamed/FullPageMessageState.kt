package unnamed

/**
 * A full-page message as a confirmation shows it.
 */
interface FullPageMessageState
