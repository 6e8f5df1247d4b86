/*
 * Action2 subtype whose only data is an owner id.
 */
package unnamed

data class ForgotParentCodeValidated(
    val ownerId: String
) : Action2()
