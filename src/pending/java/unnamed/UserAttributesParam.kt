/*
 * Bundles network user attributes, device attributes, the app language and whether audio was
 * chosen this session into one parameter object.
 */
package unnamed

import beam.business.user.me.data.network.models.PlayerUserAttributesNet

data class UserAttributesParam(
    val networkAttributes: PlayerUserAttributesNet,
    val deviceAttributes: DeviceAttributes,
    val appLanguage: String,
    val audioSelectedThisSession: Boolean
) {
    /**
     * Prints the class as "Param" instead of its own name, listing every field in declaration
     * order.
     */
    override fun toString(): String =
        "Param(networkAttributes=$networkAttributes, deviceAttributes=$deviceAttributes, " +
            "appLanguage=$appLanguage, audioSelectedThisSession=$audioSelectedThisSession)"
}
