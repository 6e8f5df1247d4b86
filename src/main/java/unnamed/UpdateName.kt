/*
 * Record pairing an entered name with its validation state.
 */
package unnamed

data class UpdateName(
    val value: String,
    val validationState: NameValidationState
) : ExchangeRecord()
