/*
 * Holds the state of a field group, combining its label, item states, error state, helper text and
 * a focus-click callback, with a toString that reports the fields under the name Content.
 */
package unnamed

data class FilterResult(
    val label: FieldLabel,
    val fieldItemStates: ItemResult,
    val errorState: FieldErrorState,
    val helperText: FieldHelperText,
    val onClickFocus: () -> Any?
) : FieldGroupState {
    override fun toString(): String =
        "Content(label=$label, fieldItemStates=$fieldItemStates, errorState=$errorState, helperText=$helperText, onClickFocus=$onClickFocus)"
}
