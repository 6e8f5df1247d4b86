/*
 * Tab event that carries the page to show and its scroll listener.
 */
package unnamed

data class SetTabContent(
    val page: TabPage,
    val onScroll: ScrollListener
) : TabEvent()
