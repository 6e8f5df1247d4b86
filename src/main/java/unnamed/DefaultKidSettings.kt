/*
 * Profile settings record pairing an id and key with a profile id.
 */
package unnamed

data class DefaultKidSettings(
    override val id: String,
    override val key: String,
    val profileId: String,
) : ProfileSettings()
