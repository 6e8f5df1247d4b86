/*
 * Pairs a profile ID with an avatar ID as one value key, and equality compares both strings.
 */
package unnamed

class ProfileAvatarParam(
    val profileId: String,
    val avatarId: String,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ProfileAvatarParam -> false
        profileId != other.profileId -> false
        avatarId != other.avatarId -> false
        else -> true
    }

    /**
     * Both string hashes are combined with the multiplier 31, so equal pairs always hash alike.
     */
    override fun hashCode(): Int = profileId.hashCode() * 31 + avatarId.hashCode()

    override fun toString(): String = "Param(profileId=$profileId, avatarId=$avatarId)"
}
