package unnamed

/**
 * How the main screen handles back: isEnabled routes back presses through the app's own navigation, and
 * syncAfterSystemBack tells the navigation once the system has handled one.
 */
class BackNavigation(val isEnabled: Boolean = true, val syncAfterSystemBack: Boolean = true)
