/*
 * Holds the three input states shown while personal information is incomplete.
 */
package unnamed

data class PersonalInformationIncomplete(
    val birthdateInputFieldState: BirthdateInputFieldState,
    val genderSelectInputState: GenderSelectInputState,
    val descriptionState: DescriptionState,
) : PersonalInformationState()
