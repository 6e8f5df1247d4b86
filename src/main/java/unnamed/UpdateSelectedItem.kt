/*
 * A call-to-action selection carrying a selected id together with participant client settings.
 */
package unnamed

data class UpdateSelectedItem(
    val selectedId: String,
    val callToActions: ParticipantClientSettings
) : CallToActionSelection()
