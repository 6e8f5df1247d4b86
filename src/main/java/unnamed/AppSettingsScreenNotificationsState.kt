/*
 * Holds an id and the callback to run when notifications is clicked.
 */
package unnamed

data class AppSettingsScreenNotificationsState(
    override val id: String,
    val onNotificationsClicked: () -> Unit,
) : Identifiable2
