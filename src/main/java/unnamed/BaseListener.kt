package unnamed

/**
 * The root of the listeners that dialogs and player actions report to.
 */
interface BaseListener
