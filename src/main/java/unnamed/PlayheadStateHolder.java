/*
 * Builds PlayheadData snapshots from a lazily created player wrapper tied to a PlayerId.
 * Construction also registers this holder as the owner of the config repository's action
 * dispatcher.
 */
package unnamed;

import com.veltavo.player.common.models.PlayheadData;

public final class PlayheadStateHolder {
    public final LazyView playheadState;

    public PlayheadStateHolder(PlayerId playerId, ConfigRepository configRepository) {
        // getClass() here only forces a NullPointerException on a null argument, before any state
        // is set.
        playerId.getClass();
        configRepository.getClass();
        this.playheadState = ClassifierFactory.lazyOf(new PlayerLazyInit(playerId, (byte) 27));
        ActionDispatcher actionDispatcher = configRepository.dispatcher;
        actionDispatcher.getClass();
        // The dispatcher keeps a reference back to this holder from the moment it is constructed.
        actionDispatcher.owner = this;
    }

    public final PlayheadData getPlayheadData() {
        LazyView playheadState2 = this.playheadState;
        Long programDateTimeMs;
        // getValue is read three times for the three positions. A null program date time becomes
        // 0L, and the fourth PlayheadData argument is always null.
        PlayheadData playheadData = new PlayheadData(((ExoPlayerWrapper) playheadState2.getValue()).getCurrentPositionMs(), ((ExoPlayerWrapper) playheadState2.getValue()).getPlayerPositionInContentTimeMs(false), (programDateTimeMs = ExoPlayerWrapper.getProgramDateTimeMs((ExoPlayerWrapper) playheadState2.getValue())) != null ? programDateTimeMs.longValue() : 0L, null);
        return playheadData;
    }
}
