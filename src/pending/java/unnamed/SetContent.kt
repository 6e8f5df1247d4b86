/*
 * Content action wrapping an in-app link state; equality, hash and text form all delegate to that
 * one state, so two instances are equal exactly when their states are.
 */
package unnamed

public class SetContent(public val state: InAppLinkState) : ContentAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetContent) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "SetContent(" +
                "state=$state)"
    }
}
