package unnamed

/**
 * Data class to hold the details for updating content restriction settings.
 *
 * @property profileId The ID of the profile to update.
 * @property levelId The ID of the restriction level to apply.
 */
data class ContentRestrictionLevelUpdate(
    val profileId: String,
    val levelId: String
)
