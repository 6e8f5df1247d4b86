/*
 * An Action2 value that carries a single owner id string and is compared by value.
 */
package unnamed

data class UserCancelledAccountInfo(val ownerId: String) : Action2()
