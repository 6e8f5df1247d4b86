/*
 * Immutable BlockContent subtype carrying the personal-information block state and a scroll flag.
 */
package unnamed

/**
 * State of the personal information block: title, birth date, gender and description.
 */
data class PersonalInfoContent(
    val personalInformationTitle: TitleModel,
    val birthdateInputFieldState: InputFieldState,
    val genderSelectInputState: SelectInputState,
    val descriptionState: DescriptionState,
    val shouldScrollToBottom: Boolean,
) : BlockContent() {
    /**
     * The printed prefix is "Content", not the class name, so anything that reads this string sees
     * that label.
     */
    override fun toString(): String =
        "Content(personalInformationTitle=$personalInformationTitle, birthdateInputFieldState=$birthdateInputFieldState, " +
            "genderSelectInputState=$genderSelectInputState, descriptionState=$descriptionState, " +
            "shouldScrollToBottom=$shouldScrollToBottom)"
}
