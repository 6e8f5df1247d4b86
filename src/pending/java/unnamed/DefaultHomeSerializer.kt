/*
 * A serializable default home destination identified by a key, with an integer id that defaults to
 * 0 and navigation options that default to clearing the stack and showing the profile icon.
 */
package unnamed

import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.ClearStack
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable.DisplayProfileIcon
import beam.common.navigation.global.presentation.viewmodel.stateserializable.models.GlobalNavigationOptionParcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName keeps the encoded type name unchanged if this class is renamed or moved.
 */
@Serializable
@SerialName("beam.common.navigation.global.presentation.viewmodel.stateserializable.models.DefaultHome")
data class DefaultHome(
    val idInt: Int = 0x0,
    val key: String,
    val navigationOptions: Set<GlobalNavigationOptionParcelable> = setOf(ClearStack, DisplayProfileIcon)
)
