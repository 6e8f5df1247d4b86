package unnamed

/**
 * A custom accessibility action: its label key, and the action, which returns whether it was handled.
 */
class AccessibilityAction(val label: String, val action: () -> Boolean)
