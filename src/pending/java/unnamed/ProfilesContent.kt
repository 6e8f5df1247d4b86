/*
 * Holds the profiles screen content: profile and avatar lists, add and edit permissions with their
 * click callbacks, and the title and edit-button states.
 */
package unnamed

data class ProfilesContent(
    val profileStates: ItemList,
    val avatarStates: ItemList,
    val canAddProfile: Boolean,
    val canEditProfile: Boolean,
    val onAddProfile: () -> Unit,
    val onEditProfile: (ItemList) -> Unit,
    val titleState: ProtectionLayer,
    val editButtonState: EditButtonState
) : ContentStateBase() {
    /**
     * The override replaces the data class's generated text and prints "Content(" as its label.
     * The lambda fields print via their own default toString.
     */
    override fun toString(): String =
        "Content(profileStates=$profileStates, avatarStates=$avatarStates, canAddProfile=$canAddProfile, " +
            "canEditProfile=$canEditProfile, onAddProfile=$onAddProfile, onEditProfile=$onEditProfile, " +
            "titleState=$titleState, editButtonState=$editButtonState)"
}
