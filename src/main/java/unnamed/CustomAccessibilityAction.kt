package unnamed

data class CustomAccessibilityAction(val label: String, val action: () -> Unit) {

    // Actions are compared by identity, not by equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAccessibilityAction) return false
        // Two separately created lambdas with the same label are never equal.
        return label == other.label && action === other.action
    }
}
