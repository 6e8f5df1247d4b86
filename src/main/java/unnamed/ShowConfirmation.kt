/*
 * A page action that carries the full-page message state to show as a confirmation; two instances
 * are equal exactly when their message states are equal.
 */
package unnamed

public class ShowConfirmation(
    public val fullPageMessageState: FullPageMessageState
) : PageAction() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowConfirmation) return false

        if (fullPageMessageState != other.fullPageMessageState) return false

        return true
    }

    public override fun hashCode(): Int {
        return fullPageMessageState.hashCode()
    }

    public override fun toString(): String {
        return "ShowConfirmation(fullPageMessageState=$fullPageMessageState)"
    }
}
