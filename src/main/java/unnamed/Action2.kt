package unnamed

/**
 * The root of the screen actions that carry an owner id, a page id or a changed flag to the state
 * they update (sign-in, profile lock, timeline and inline-player actions).
 */
abstract class Action2
