package unnamed

/**
 * Told when what it listens to is released.
 */
interface EventListener {
    fun onReleased()
}
