package unnamed

/**
 * Runs the startup sequence of [engine]: first its primary part is initialized, then its
 * secondary part is awaited until ready.
 */
class StartupSequence(
    private val engine: MultiPurposeHolder,
    private val dispatchers: CoroutineScopeProvider,
) {
    /**
     * The cast runs at construction, so a wrong type fails when the sequence is built.
     */
    private val state = engine.primary.fourth as CastButtonState

    private var job: Job? = null

    suspend operator fun invoke() {
        // The primary part must finish initializing before the secondary part is awaited.
        engine.primary.withLockedSession(Initializer)
        engine.secondary.await(Ready)
    }
}
