package unnamed

/**
 * The events a player component sends.
 */
interface PlayerComponentEvents
