package unnamed

/** The qualifiers of the player container's scopes. */
object ScopeQualifiers {
    val player = PlayerModules.playerScope
}
