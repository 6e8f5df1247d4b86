package unnamed

/**
 * The root of the states of unlocking a profile, each for the owner whose profile it is.
 */
abstract class UnlockProfileState {
    abstract val ownerId: String
}
