package unnamed

/**
 * Supertype of the entries on the help screen (help items, sign-out).
 */
abstract class HelpState
