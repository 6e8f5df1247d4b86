/*
 * Immutable bundle of four timeline callbacks, two click handlers and two dispatch functions,
 * compared, hashed and printed field by field. equals and hashCode dereference every field, so a
 * null field makes them throw NullPointerException.
 */
package unnamed;

public final class PlayerTimelineCallToActions {
    public final ClickHandler onMarkerClick;
    public final ClickHandler onSeekClick;
    public final DispatchFunction1 sendImpressionEvent;
    public final DispatchFunction1 onVisibleItemsChanged;

    public PlayerTimelineCallToActions(ClickHandler onMarkerClick, ClickHandler onSeekClick, DispatchFunction1 sendImpressionEvent, DispatchFunction1 onVisibleItemsChanged) {
        this.onMarkerClick = onMarkerClick;
        this.onSeekClick = onSeekClick;
        this.sendImpressionEvent = sendImpressionEvent;
        this.onVisibleItemsChanged = onVisibleItemsChanged;
    }

    /**
     * Identity returns true at once. Otherwise the other object must be of this class and all four
     * callbacks must be equal, checked in order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlayerTimelineCallToActions) {
                if (this.onMarkerClick.equals(((PlayerTimelineCallToActions)other).onMarkerClick) && this.onSeekClick.equals(((PlayerTimelineCallToActions)other).onSeekClick) && this.sendImpressionEvent.equals(((PlayerTimelineCallToActions)other).sendImpressionEvent) && this.onVisibleItemsChanged.equals(((PlayerTimelineCallToActions)other).onVisibleItemsChanged)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A 31-based fold of the four field hashes. With hashes 1, 2, 3 and 4 the result is
     * ((1*31+2)*31+3)*31+4 = 31810; overflow wraps in int arithmetic.
     */
    @Override
    public final int hashCode() {
        return ((((this.onMarkerClick.hashCode() * 31 + this.onSeekClick.hashCode()) * 31 + this.sendImpressionEvent.hashCode()) * 31 + this.onVisibleItemsChanged.hashCode()));
    }

    /**
     * Prints each field's own toString in declaration order, in the form
     * PlayerTimelineCallToActions(name=value, ...).
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PlayerTimelineCallToActions(onMarkerClick=");
        sb.append(this.onMarkerClick);
        sb.append(", ");
        sb.append("onSeekClick=");
        sb.append(this.onSeekClick);
        sb.append(", ");
        sb.append("sendImpressionEvent=");
        sb.append(this.sendImpressionEvent);
        sb.append(", ");
        sb.append("onVisibleItemsChanged=");
        sb.append(this.onVisibleItemsChanged);
        sb.append(")");
        return sb.toString();
    }
}
