/*
 * For every mode value, when the flag flow currently holds true, asks the owner's AI transcription
 * flag whether it is enabled and passes the answer to collectIfEnabled; otherwise nothing happens.
 */
package unnamed

class FeatureFlagCollector(
    private val owner: ActivitySharingPreference,
    private val flagFlow: FlagStateFlow,
    private val mode: Byte
) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            0 -> {
                // Reads the flow's current value once, so later changes are not observed by this
                // call.
                if (flagFlow.value) {
                    val enabled = owner.aiTranscriptionFeatureFlag.isEnabled()
                    owner.collectIfEnabled(enabled)
                }
            }
            else -> {
                if (flagFlow.value) {
                    val enabled = owner.aiTranscriptionFeatureFlag.isEnabled()
                    owner.collectIfEnabled(enabled)
                }
            }
        }
    }
}
