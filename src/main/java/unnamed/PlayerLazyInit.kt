package unnamed

/** Reads the player's engine wrapper from the player's scope. */
class PlayerLazyInit(private val playerId: PlayerId, @Suppress("UNUSED_PARAMETER") tag: Byte) : () -> Any? {
    override fun invoke(): Any? = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId)).get<ExoPlayerWrapper>()
}
