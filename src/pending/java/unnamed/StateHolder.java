/*
 * Wraps a single StateSource, fixed at construction in a final field.
 */
package unnamed;

public final class StateHolder {
    public final StateSource state;

    public StateHolder(StateSource state) {
        this.state = state;
    }
}
