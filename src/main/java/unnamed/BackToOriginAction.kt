/*
 * Navigation result holding a set of navigation options of any element type.
 */
package unnamed

data class BackToOriginAction(val navigationOptions: Set<*>) : NavigationResult() {
    override fun toString(): String {
        return "BackToOrigin(navigationOptions=" + navigationOptions + ")"
    }
}
