package unnamed

/**
 * The root of a navigation action (go back, show the migration confirmation, ...), with the options it
 * navigates under.
 */
abstract class NavigationAction {
    abstract val navigationOptions: Set<*>
}
