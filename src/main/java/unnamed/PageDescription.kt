package unnamed

/**
 * The root of a page's description texts (RefreshPageDescription).
 */
abstract class PageDescription
