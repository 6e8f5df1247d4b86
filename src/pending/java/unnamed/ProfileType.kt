/*
 * Holds a list of required fields alongside the profile birthday settings.
 */
package unnamed

data class ProfileType(
    @JvmField val requiredFields: List<*>,
    @JvmField val features: ProfileBirthday,
)
