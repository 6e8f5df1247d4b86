/*
 * A UiAction carrying content data plus click and back handlers, whose toString prints the name
 * SetContent.
 */
package unnamed

data class SetContent4(
    val data: SetContentData,
    val onClick: CallbackDispatcher,
    val onBackClick: BackClickHandler
) : UiAction() {

    override fun toString(): String =
        "SetContent(data=$data, onClick=$onClick, onBackClick=$onBackClick)"
}
