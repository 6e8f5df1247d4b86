package unnamed

/** Hands the engine's session repository (event bus and pending events) to the player parts. */
class ContentConfigProvider(val repository: ConfigRepository) {
    /** The repository under the name the player reads it by. */
    val session: ConfigRepository get() = repository
}
