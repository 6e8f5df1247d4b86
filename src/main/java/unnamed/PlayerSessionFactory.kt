/*
 * Creates every player session as a DefaultPlayerSession.
 */
package unnamed

object PlayerSessionFactory {
    fun create(params: PlayerSessionParams, owner: SessionOwner, target: PlaybackTarget?): PlayerSession =
        DefaultPlayerSession(params, owner, target)
}
