package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parental-control state of an account as the account lookup reports it.
 */
@Serializable
enum class ParentalStatusDto {
    @SerialName("none") NONE,
    @SerialName("child") CHILD,
    @SerialName("parent") PARENT,
}
