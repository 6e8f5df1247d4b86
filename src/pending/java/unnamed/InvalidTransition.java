/*
 * Records a rejected state machine transition as the state it started from and the event that was
 * refused, with value equality over both.
 */
package unnamed;

public final class InvalidTransition extends TransitionResult {
    public final MachineState fromState;
    public final MachineEvent event;

    public InvalidTransition(MachineState fromState, MachineEvent event) {
        super(fromState, event);
        this.fromState = fromState;
        this.event = event;
    }

    /**
     * Both fields are dereferenced here and in equals, so neither may be null. The hash is 31
     * times fromState's hash plus event's hash.
     */
    public int hashCode() {
        return this.event.hashCode() + (this.fromState.hashCode() * 31);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InvalidTransition)) {
                return false;
            }
            InvalidTransition invalidTransition = (InvalidTransition) other;
            if (!this.fromState.equals(invalidTransition.fromState) || !this.event.equals(invalidTransition.event)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public String toString() {
        return "Invalid(fromState=" + this.fromState + ", event=" + this.event + ")";
    }
}
