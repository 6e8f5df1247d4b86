/*
 * Tab content event that carries a failure, whether a download is allowed, and click and focus
 * callbacks for two buttons.
 */
package unnamed

data class ShowTabContentError(
    val throwable: Throwable,
    val isDownloadEligible: Boolean,
    val onButtonClick: () -> Unit,
    val onSecondaryButtonClick: () -> Unit,
    val onPrimaryActionButtonFocusChanged: (Boolean) -> Unit,
    val onSecondaryActionButtonFocusChanged: (Boolean) -> Unit
) : TabContentEvent()
