package unnamed

/**
 * A slot that holds a value.
 */
interface ValueSlot : Slot
