package unnamed

/**
 * Listens to a player component.
 */
interface PlayerComponentListener
