/*
 * Holds one ValueSlot; setSlot casts its argument, so passing any other Slot type throws
 * ClassCastException.
 */
package unnamed;

public final class ValueSlotHolder implements SlotHolder {
    public ValueSlot slot;

    @Override
    public final Slot getSlot() {
        return slot;
    }

    @Override
    public final void setSlot(Slot slot) {
        this.slot = (ValueSlot) slot;
    }
}
