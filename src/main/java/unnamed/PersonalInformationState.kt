package unnamed

/**
 * The root of the personal-information form states (PersonalInformationIncomplete).
 */
abstract class PersonalInformationState
