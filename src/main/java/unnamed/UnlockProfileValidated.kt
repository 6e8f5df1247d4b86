/*
 * UnlockProfileState subtype that supplies its inherited ownerId through the constructor.
 */
package unnamed

data class UnlockProfileValidated(
    override val ownerId: String
) : UnlockProfileState()
