package unnamed

/**
 * Holds one slot, which can be read and replaced (ValueSlotHolder keeps a value slot).
 */
interface SlotHolder {
    fun getSlot(): Slot?

    fun setSlot(slot: Slot?)
}
