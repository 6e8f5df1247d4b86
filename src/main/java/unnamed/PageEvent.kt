package unnamed

/**
 * The root of the events a page's content repository processes; each names the page it came from.
 */
abstract class PageEvent {
    abstract fun eventPageId(): String
}
