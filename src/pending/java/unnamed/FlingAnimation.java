/*
 * Performs one fling step on one of two targets chosen by kind, with primary and secondary cast to
 * the types that kind expects. Kind 0 drives a FlingNode's scroller and reports to a FlingTracker.
 * Any other value runs a spring scroll through a PlayerSession.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class FlingAnimation implements FlingHandler {
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public FlingAnimation(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final float performFling(float f) {
        switch (this.kind) {
            case 0:
                FlingNode node = (FlingNode) this.primary;
                float consumed = node.scroller.consume(f);
                // Returns how far consumed exceeds the scroller's current state value, while the
                // tracker still receives the full consumed amount.
                float remaining = consumed - ((FloatStateHolder) node.scroller.state).getValue();
                FlingTracker.update((FlingTracker) this.secondary, consumed);
                return remaining;
            default:
                PlayerSession session = (PlayerSession) this.primary;
                // A nonzero velocity on a session that cannot scroll aborts the fling with an
                // exception; a zero velocity always continues to the scroll.
                if (Math.abs(f) != 0.0f && !((Boolean) session.canScroll.invoke()).booleanValue()) {
                    throw new FlingCancellationException("The fling animation was cancelled");
                }
                return session.applyResult(session.mapResult(((IntSpringSpec) this.secondary).scroll(2, session.prepareInput(session.mapInput(f)))));
        }
    }
}
