package unnamed

/**
 * The birthdate field's state on the personal-information form.
 */
interface BirthdateInputFieldState
