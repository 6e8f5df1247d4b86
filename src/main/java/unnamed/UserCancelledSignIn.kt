/*
 * Data class extending Action2 that carries a single ownerId and gets value equality.
 */
package unnamed

data class UserCancelledSignIn(val ownerId: String) : Action2()
