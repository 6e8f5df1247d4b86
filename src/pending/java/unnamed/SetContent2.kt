/*
 * MenuIconState carrying selectors, their type, a close-drawer action and a title; its toString
 * names it SetContent.
 */
package unnamed

data class SetContent2(
    val selectorList: List<Any>,
    val selectorType: FieldState,
    val closeDrawer: CloseDrawerAction,
    val title: String
) : MenuIconState() {
    override fun toString(): String =
        "SetContent(selectorList=$selectorList, selectorType=$selectorType, closeDrawer=$closeDrawer, title=$title)"
}
