/*
 * Starts one of three hero-view jobs, chosen by mode. Mode 0 collects page repository state and
 * mode 1 triggers a refresh. Any other value collects interaction events.
 */
package unnamed

class SignalCollector(
    private val source: HeroInlineViewModel,
    private val mode: Byte,
) {
    /**
     * In the collecting branches this call does not return until the collected flow completes.
     */
    suspend fun start() {
        when (mode) {
            0.toByte() -> source.pageRepository.state.collect(
                HeroStateCollector(
                    source = source,
                    mode = 0.toByte(),
                ),
            )
            1.toByte() -> source.refreshHandler.refresh()
            else -> source.interactionHandler.events.collect(
                HeroStateCollector(
                    source = source,
                    mode = 1.toByte(),
                ),
            )
        }
    }
}
