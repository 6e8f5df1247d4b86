package unnamed

/**
 * A flow that the stored flow controls prompt for (FlowControlsStored.pinPrompt).
 */
interface FlowType
