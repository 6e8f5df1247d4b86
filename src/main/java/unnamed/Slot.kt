package unnamed

/**
 * A slot a SlotHolder holds.
 */
interface Slot
