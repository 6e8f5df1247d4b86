/*
 * Holds the terms screen content: the terms-of-use URL plus click and focus handlers.
 */
package unnamed

data class TermsContent(
    val termsOfUseUrl: String,
    val onTermsOfUseClick: EventHandler,
    val onPrimaryActionButtonFocusChanged: EventHandler
) : TermsContentBase() {
    /**
     * The printed label is "SetContent(", not the class name.
     */
    override fun toString(): String =
        "SetContent(termsOfUseUrl=$termsOfUseUrl, onTermsOfUseClick=$onTermsOfUseClick, " +
            "onPrimaryActionButtonFocusChanged=$onPrimaryActionButtonFocusChanged)"
}
