/*
 * FieldState for a text input, holding its value, maximum length and validation state, plus
 * callbacks for name updates and field clicks.
 */
package unnamed

data class InputFieldContent(
    val value: String,
    val maxLength: Number,
    val validationState: ValidationState,
    val onNameUpdated: (Any) -> Unit,
    val onNameInputFieldClicked: () -> Unit
) : FieldState() {
    override fun toString(): String =
        "Content(value=$value, maxLength=$maxLength, validationState=$validationState, " +
            "onNameUpdated=$onNameUpdated, onNameInputFieldClicked=$onNameInputFieldClicked)"
}
