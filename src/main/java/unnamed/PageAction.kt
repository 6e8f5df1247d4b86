package unnamed

/**
 * The root of the actions on a page (ShowConfirmation).
 */
abstract class PageAction
