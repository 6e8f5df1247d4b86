/*
 * Action carrying a NavigationMenu, with data-class equality, copy and toString.
 */
package unnamed

data class InitializeMenuBar(val navigationMenu: NavigationMenu) : Action()
