package unnamed

/**
 * The kind of page a preload manager is held for.
 */
enum class PageType {
    Player,
}
