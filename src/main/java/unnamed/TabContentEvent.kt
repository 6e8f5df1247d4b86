package unnamed

/**
 * The root of the events a content tab shows, such as its error with the retry callbacks.
 */
abstract class TabContentEvent
