/*
 * Recovery step for playback that fails on insufficient output protection. It narrows the player
 * to AVC video at SD resolution, then defers to the base class, and reports a success result that
 * carries the stored error.
 */
package unnamed;

import android.os.Handler;

import com.veltavo.player.errors.recovery.usecases.DrmDisallowedOperationRecoverySuccessful;

import java.util.Objects;

import kotlin.collections.a;
import timber.log.Timber;

public final class DrmInsufficientProtectionRecovery extends RecoveryUseCase {
    public final PlayerHandle player;

    public DrmInsufficientProtectionRecovery(ExoPlayerWrapper exo, PlaybackEvents eventTracker, MetadataRepository tracks, ContentLauncher dispatcher, PlayerHandle player) {
        // The base class receives a new Handler and a RetryPolicy(1, 2); the getClass calls below
        // throw NullPointerException on null arguments, but only after super has run.
        super(exo, eventTracker, new Handler(), new RetryPolicy(1, 2), dispatcher, tracks);
        exo.getClass();
        eventTracker.getClass();
        tracks.getClass();
        dispatcher.getClass();
        player.getClass();
        this.player = player;
    }

    @Override
    public final void restrictToSdAvc() {
        PlayerComponentsRegistry playerComponentsRegistry = (PlayerComponentsRegistry) this.player;
        playerComponentsRegistry.getClass();
        Timber.Tree logTree = DebugLog.tree;
        DebugLog.log("Restricting video codec to AVC and max resolution to SD (720 x 576).");
        playerComponentsRegistry.setMaxResolution(VideoResolution.SD);
        playerComponentsRegistry.setVideoCodecs(a.c("video/avc"));
        super.restrictToSdAvc();
    }

    @Override
    public final RecoveryResult buildRecoveryResult() {
        String str = "Successfully recovered from insufficient output protections by restricting playback to SDR SD.";
        int code = 14;
        // requireNonNull throws if the inherited error is still null, so this must run after a
        // failure was recorded; 14 is the result code.
        return new RecoveryResult(new DrmDisallowedOperationRecoverySuccessful(str, Objects.requireNonNull(error)), code);
    }
}
