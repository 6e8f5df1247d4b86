package unnamed

/**
 * Wraps explicit signal response for an action.
 *
 * @param actionUrl - The action URL that generated the signal.
 * @param signal - The signal earned by explicit signal actionUrl.
 */
class ExplicitSignalOverride(
    val actionUrl: String,
    val signal: ContextParams,
) {
    /**
     * Two overrides are equal only when both the action URL and the signal match.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ExplicitSignalOverride -> false
        actionUrl != other.actionUrl -> false
        signal != other.signal -> false
        else -> true
    }

    /**
     * Hash uses both fields, consistent with equals.
     */
    override fun hashCode(): Int = actionUrl.hashCode() * 31 + signal.hashCode()

    override fun toString(): String {
        return "ExplicitSignalOverride(actionUrl=$actionUrl, signal=$signal)"
    }
}
