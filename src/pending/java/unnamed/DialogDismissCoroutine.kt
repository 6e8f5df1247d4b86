package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends the event that hides the dialog. */
fun hideDialogAction(dialog: DismissibleDialog): suspend CoroutineScope.() -> Unit = {
    dialog.dialogEvents.send(HideDialog)
}

/** Sends the event that shows the dialog with a quiet button. */
fun showDialogAction(dialog: DismissibleDialog): suspend CoroutineScope.() -> Unit = {
    dialog.dialogEvents.send(
        ShowDialog(
            DialogIcon.Info,
            DialogButton(ButtonText, ColorVariant.QUIET, null, { dialog.dismissDialog() }),
            DialogLayout.Default,
            NoDialogImage,
            DialogTitle.Res(DialogStrings.dialogTitle),
            dialog::dismissDialog,
        )
    )
}
