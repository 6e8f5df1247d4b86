package unnamed

/**
 * Whether an entered name passed validation, as an UpdateName carries it.
 */
interface NameValidationState
