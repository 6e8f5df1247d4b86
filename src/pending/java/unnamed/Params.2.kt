/*
 * Pairs a consent code with its consent experience as one value.
 */
package unnamed

data class Params2(
    val code: ConsentCode,
    val consentExperienceNet: ConsentExperience,
)
