/*
 * Holds what an error screen shows: the failure, the retry, back and downloads callbacks, flags
 * for which actions apply, and focus handlers for both action buttons.
 */
package unnamed

data class ErrorState2(
    val throwable: Throwable,
    val onTryAgain: ActionCallback,
    val onGoBack: ArrangementListener,
    val onGoToDownloads: ActionCallback,
    val isDownloadEligible: Boolean,
    val canGoBack: Boolean,
    val onPrimaryActionButtonFocusChanged: CallbackDispatcher,
    val onSecondaryActionButtonFocusChanged: CallbackDispatcher,
) : ScreenState() {
    /**
     * Labels the instance Error and prints every property, including the callbacks.
     */
    override fun toString(): String =
        "Error(throwable=$throwable, onTryAgain=$onTryAgain, onGoBack=$onGoBack, " +
            "onGoToDownloads=$onGoToDownloads, isDownloadEligible=$isDownloadEligible, canGoBack=$canGoBack, " +
            "onPrimaryActionButtonFocusChanged=$onPrimaryActionButtonFocusChanged, " +
            "onSecondaryActionButtonFocusChanged=$onSecondaryActionButtonFocusChanged)"
}
