/*
 * Action value recording that an owner cancelled lock-profile validation.
 */
package unnamed

data class UserCancelledLockProfileValidation(val ownerId: String) : Action2()
