/*
 * Wraps a tab state and prints it under the short label Param.
 */
package unnamed

data class TabStateParam(private val tabState: TabState) {
    override fun toString(): String = "Param(tabState=$tabState)"
}
