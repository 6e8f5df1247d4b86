/*
 * Data for the avatar-picking profile screen; the secondary constructor fixes id to an empty
 * string and key to "AVATAR_PICKER", and gives defaults for the rest.
 */
package unnamed

/** Screen for picking a profile avatar. */
data class AvatarPicker(
    override val id: String,
    override val key: String,
    val mode: PickerMode,
    val profileId: String,
    override val navigationOptions: Set<*>,
) : ProfileScreen() {

    constructor(
        mode: PickerMode = PickerModes.standard,
        profileId: String = "",
        navigationOptions: Set<*> = emptySet<Any>(),
    ) : this(
        "", "AVATAR_PICKER",
        mode, profileId, navigationOptions,
    )
}
