/*
 * Immutable event that carries an ad break position and is compared and hashed by that position.
 */
package unnamed;

public final class PlayEvent extends BaseEvent implements PositionedEvent {
    public final AdBreakType position;

    public PlayEvent(AdBreakType adBreakType) {
        this.position = adBreakType;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true at once; otherwise a PlayEvent matches when its position
        // equals this one.
        if (this != obj) {
            return (obj instanceof PlayEvent) && this.position.equals(((PlayEvent) obj).position);
        }
        return true;
    }

    @Override // unnamed.PositionedEvent
    public final AdBreakType getPosition() {
        return this.position;
    }

    @Override
    public final int hashCode() {
        return this.position.value.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, Play(position=X), using the position's own toString.
        return "Play(position=" + this.position + ")";
    }
}
