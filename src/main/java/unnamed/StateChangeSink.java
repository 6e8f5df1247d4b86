/*
 * Final StateChangeBase subclass whose constructor only passes its owner to the base.
 */
package unnamed;

public final class StateChangeSink extends StateChangeBase {
    public StateChangeSink(StateChangeOwner owner) {
        super(owner);
    }
}
