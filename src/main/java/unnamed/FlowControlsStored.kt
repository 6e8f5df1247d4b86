/*
 * Serializable record of PIN-prompt flow types and whether profile selection is required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class FlowControlsStored(
    val pinPrompt: List<FlowType>,

    val profileSelectionRequired: Boolean
)
