/*
 * Final StateChangeBase subclass whose constructor only passes its owner to the base.
 */
package unnamed;

public final class StateChangeSource extends StateChangeBase {
    public StateChangeSource(StateChangeOwner owner) {
        super(owner);
    }
}
