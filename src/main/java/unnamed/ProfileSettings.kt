package unnamed

/**
 * The root of a profile's settings screens, each keyed by its id and key.
 */
abstract class ProfileSettings {
    abstract val id: String
    abstract val key: String
}
