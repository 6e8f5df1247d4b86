package unnamed

/**
 * The calls to action a screen offers with an error (retry, go back, ...).
 */
interface CallToActionList
