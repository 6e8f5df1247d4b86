/*
 * A ProfileSource that holds only a profile id; two instances are equal when their ids match.
 */
package unnamed

data class FromEditProfile(
    val profileId: String
) : ProfileSource
