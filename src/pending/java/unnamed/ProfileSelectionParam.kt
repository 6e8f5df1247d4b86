/*
 * Groups profile data, two kid-profile feature flags and the selected profile state into one
 * value; toString prints it under the name Param.
 */
package unnamed

data class ProfileSelectionParam(
    val profilesEntity: ProfilesEntity,
    val isDefaultKidRequireExitPin: Boolean,
    val isEditKidsAvatarEnabled: Boolean,
    val selectedProfileState: SelectedProfileState,
) {
    override fun toString(): String =
        "Param(profilesEntity=$profilesEntity, isDefaultKidRequireExitPin=$isDefaultKidRequireExitPin, " +
            "isEditKidsAvatarEnabled=$isEditKidsAvatarEnabled, selectedProfileState=$selectedProfileState)"
}
