/*
 * Groups three focus requesters, for the previous, next and jump-to-live controls, into one
 * immutable value that is compared field by field.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

public class TvQuickCatchupFocusRequesters(
    public val previous: FocusRequester,
    public val next: FocusRequester,
    public val jumpToLive: FocusRequester
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TvQuickCatchupFocusRequesters) return false

        // Equality checks each requester in declaration order and stops at the first mismatch;
        // hashCode folds them in the same order, multiplying by 31 at each step.
        if (previous != other.previous) return false
        if (next != other.next) return false
        if (jumpToLive != other.jumpToLive) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = previous.hashCode()
        result = 31 * result + next.hashCode()
        result = 31 * result + jumpToLive.hashCode()
        return result
    }

    public override fun toString(): String {
        return "TvQuickCatchupFocusRequesters(previous=$previous, next=$next, jumpToLive=$jumpToLive)"
    }
}
