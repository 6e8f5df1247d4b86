/*
 * Action value holding an owner id and page id for unlocking a profile.
 */
package unnamed

data class UnlockProfile(
    val ownerId: String,
    val pageId: String,
) : Action2()
